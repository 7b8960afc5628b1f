/*
 * Sets up an evocation-school spell, cast as a long cast, on the batch summon base class. It
 * supplies the summon count and level multiplier from SummonScaling's elite rules and an entity
 * factory. createSummon builds a SummonedGoetyWindCaller tagged with this spell's school id.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyWindCaller;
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
public class MediumshipGoetyWindCallerSpell extends AbstractMediumshipBatchSpell {

    private final ResourceLocation spellId = new ResourceLocation(
            "spirit_mediumship_spell", "mediumship_goety_wind_caller"
    );

    @Override
    protected int summonCount(int spellLevel) {
        // The count helper receives this spell instance as well as the level; the multiplier
        // helper gets only the level.
        return SummonScaling.eliteSummonCount(this,spellLevel);
    }

    @Override
    protected double levelMultiplier(int spellLevel) {
        return SummonScaling.eliteLevelMultiplier(spellLevel);
    }

    /**
     * Max level five and a 120-second cooldown, the same values the wildfire spell uses.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(120)
            .build();

    public MediumshipGoetyWindCallerSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        // Cast time is in ticks (four seconds); base mana is 150, plus 10 per level.
        this.castTime = 20 * 4;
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
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // Only builds the entity and sets its school id; it does not position it, spawn it or
        // register it as a summon.
        SummonedGoetyWindCaller windCaller = new SummonedGoetyWindCaller(level, caster, spellLevel);
        // The summon carries the path of this spell's school id.
        windCaller.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return windCaller;
    }
}
