/*
 * Configures a long-cast ice-school spell whose summon is a SummonedDeepwaterPiranha, as a
 * subclass of AbstractSingleMediumshipSpell. It provides the spell id, default config, cast stats
 * and summon footprint. createSummon builds the mob for the caster and spell level and sets its
 * school id before returning it.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.call_of_drowner.SummonedDeepwaterPiranha;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class MediumshipCallOfDrownerDeepwaterPiranhaSpell extends AbstractSingleMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_call_of_drowner_deepwater_piranha");
    /**
     * Common minimum rarity, ice school, at most 5 levels, and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * 100 base mana plus 15 per level; spell power stays at 1 with no per-level gain; cast time is
     * 30.
     */
    public MediumshipCallOfDrownerDeepwaterPiranhaSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Footprint for this summon is a 0.8 by 0.8 box.
     */
    @Override
    protected float getSummonWidth() {
        return 0.8F;
    }

    @Override
    protected float getSummonHeight() {
        return 0.8F;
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
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // The school id is set before return so the summon carries the ice school.
        SummonedDeepwaterPiranha summon = new SummonedDeepwaterPiranha(level, caster, spellLevel);
        summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return summon;
    }
}
