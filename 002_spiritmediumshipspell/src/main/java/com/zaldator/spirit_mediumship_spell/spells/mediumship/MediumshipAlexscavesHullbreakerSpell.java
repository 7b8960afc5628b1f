/*
 * Summons one Hullbreaker with a long-cast Ice-school spell. AbstractSingleMediumshipSpell drives
 * the cast and calls createSummon for the mob. This class supplies only the identity, the config,
 * the footprint and the entity factory. Unlike the batch spells, it sets no count or level
 * multiplier of its own.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedHullbreaker;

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
public class MediumshipAlexscavesHullbreakerSpell extends AbstractSingleMediumshipSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_alexcaves_hullbreaker");
    /**
     * The cooldown is 300 seconds, longer than the 120 used by the batch spells.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * The cast takes 30 ticks, and spell power stays at 1 because the per-level increment is 0.
     */
    public MediumshipAlexscavesHullbreakerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * The footprint is 5.0 wide by 3.0 tall, returned to the single-summon base class.
     */
    @Override
    protected float getSummonWidth() {
        return 5.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 3.0f;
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
        // One new Hullbreaker is built per call, bound to the caster and spell level. It is tagged
        // with a string from this spell's Ice school id.
        SummonedHullbreaker s = new SummonedHullbreaker(level, caster, spellLevel);
        s.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return s;
    }
}
