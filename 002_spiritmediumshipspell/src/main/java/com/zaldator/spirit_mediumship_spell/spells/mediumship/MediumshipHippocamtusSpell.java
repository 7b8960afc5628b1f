/*
 * Defines an ice-school long-cast spell that summons SummonedHippocamtus entities through
 * AbstractMediumshipBatchSpell rather than spawning them itself. This class supplies the config,
 * the footprint, a summon count and level multiplier taken from SummonScaling's elite helpers, and
 * a factory that builds and school-tags each entity. How those pieces are combined into a cast is
 * left to the batch base class.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedHippocamtus;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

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
public class MediumshipHippocamtusSpell extends AbstractMediumshipBatchSpell {

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cataclysm_hippocamtus");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(240.0)
            .build();

    /**
     * Spell power is fixed at 1. Mana starts at 120 and rises by 15 per level.
     */
    public MediumshipHippocamtusSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 120;
    }

    @Override
    protected float getSummonWidth()  { return 0.95f; }
    @Override
    protected float getSummonHeight() { return 3.0f; }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    protected int summonCount(int spellLevel) {
        return SummonScaling.eliteSummonCount(this , spellLevel);
    }

    @Override
    protected double levelMultiplier(int spellLevel) {
        return SummonScaling.eliteLevelMultiplier(spellLevel);
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // Each summon is tagged before it is returned.
        SummonedHippocamtus s = new SummonedHippocamtus(level, caster, spellLevel);
        // The tag is the school id string, the same value the single-summon spells in this package
        // set on their entities.
        s.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return s;
    }
}
