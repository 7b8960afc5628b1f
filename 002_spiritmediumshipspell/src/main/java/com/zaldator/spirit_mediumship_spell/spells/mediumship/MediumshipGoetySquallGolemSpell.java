/*
 * Configures an evocation-school long-cast spell that summons Goety squall golems through the
 * batch base class. That base class takes the number of golems and their strength from summonCount
 * and levelMultiplier, both delegated to SummonScaling's elite rules. It calls createSummon to
 * build each golem, which is tagged with this spell's school id.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetySquallGolem;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class MediumshipGoetySquallGolemSpell extends AbstractMediumshipBatchSpell {

    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell", "mediumship_goety_squall_golem");

    @Override
    protected int summonCount(int spellLevel) { return SummonScaling.eliteSummonCount(this, spellLevel); }

    @Override
    protected double levelMultiplier(int spellLevel) { return SummonScaling.eliteLevelMultiplier(spellLevel); }

    /**
     * A max level of 5 and a 120-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(60.0 * 2)
            .build();

    /**
     * The base mana is 150, plus 10 per level; spell power is zero at every level.
     */
    public MediumshipGoetySquallGolemSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 150;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity player, int spellLevel) {
        // The golem is built with the spell level; no position is set here, only the school tag.
        SummonedGoetySquallGolem summon = new SummonedGoetySquallGolem(level, player, spellLevel);
        summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return summon;
    }

}
