/*
 * Sets up a fire-school spell on the batch summon base class by overriding three hooks: the summon
 * count, the level multiplier and an entity factory. The count and the multiplier come from
 * SummonScaling's elite rules. createSummon builds a SummonedGoetyWildfire tagged with this
 * spell's school id.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyWildfire;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class MediumshipGoetyWildfireSpell extends AbstractMediumshipBatchSpell {

    private final ResourceLocation spellId = new ResourceLocation(
            "spirit_mediumship_spell", "mediumship_goety_wildfire"
    );

    @Override
    protected int summonCount(int spellLevel) {
        // Unlike the multiplier helper, the count helper also receives this spell instance.
        return SummonScaling.eliteSummonCount(this,spellLevel);
    }

    @Override
    protected double levelMultiplier(int spellLevel) {
        return SummonScaling.eliteLevelMultiplier(spellLevel);
    }

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(120)
            .build();

    public MediumshipGoetyWildfireSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        // Cast time is in ticks (four seconds); base mana is 150, plus 10 per level.
        this.castTime = 20 * 4;
        this.baseManaCost = 150;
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
    protected float getSummonWidth() { return 1.0f; }

    @Override
    protected float getSummonHeight() { return 1.0f; }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // Only builds the entity and sets its school id; it does not position it, spawn it or
        // register it as a summon.
        SummonedGoetyWildfire wildfire = new SummonedGoetyWildfire(level, caster, spellLevel);
        // The summon carries the path of this spell's school id.
        wildfire.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return wildfire;
    }
}
