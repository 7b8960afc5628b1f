/*
 * Defines a long-cast blood-school spell that summons a single SummonedGoetyNecromancer through
 * the AbstractSingleMediumshipSpell base class. createSummon builds the entity and tags it with
 * the spell's school id path. getUniqueInfo shows a level-based scaling percentage beside the
 * caster-adjusted one that SummonScaling works out for the same school.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyNecromancer;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Goety Necromancer mediumship spell.
 */
@AutoSpellConfig
public class MediumshipGoetyNecromancerSpell extends AbstractSingleMediumshipSpell {

    /**
     * Registry id returned by getSpellResource.
     */
    private final ResourceLocation spellId = new ResourceLocation(
        "spirit_mediumship_spell", "mediumship_goety_necromancer");

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The first value is spellLevel * 10, and the second is the multiplier from
        // uiScaledFinalMultiplier for a base of spellLevel * 0.1, times 100 and rounded; at level
        // 5 the first shows 50 and the second shows that call's result for 0.5 as a percentage.
        return List.of(Component.m_237110_(
            "ui.spirit_mediumship.scaling_value",
            spellLevel * 10,
            (int) Math.round(
                SummonScaling.uiScaledFinalMultiplier(
                    caster,
                    this.getSchoolType().getId().m_135815_(),
                    spellLevel * 0.1
                ) * 100
            )
        ));
    }

    /**
     * With the default max level of 5, the base scaling figure in the tooltip never passes 50.
     */
    private final DefaultConfig dc = new DefaultConfig()
        .setMinRarity(SpellRarity.COMMON)
        .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
        .setMaxLevel(5)
        .setCooldownSeconds(120.0)
        .build();

    public MediumshipGoetyNecromancerSpell() {
        super();
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 150;
    }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return dc; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    /**
     * Creation hook for the base class; the necromancer is built from the caster and spellLevel
     * and returned unpositioned, with nothing added to the level here.
     */
    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // The school id is set before the entity is returned.
        var entity = new SummonedGoetyNecromancer(level, caster, spellLevel);
        // The school id path stored here matches the one getUniqueInfo hands to SummonScaling.
        entity.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return entity;
    }
}
