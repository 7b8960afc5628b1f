/*
 * Defines a long-cast ice-school spell that summons SummonedClawdian mobs through
 * AbstractMediumshipBatchSpell, supplying only configuration and three overrides. The number of
 * summons and the level multiplier come from SummonScaling's elite helpers, keyed on spell level.
 * createSummon builds each mob and sets its school id, but it does not position the mob or add it
 * to the level. This spell's cooldown is 240 seconds and its base mana cost is 120, set in the
 * config and constructor.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedClawdian;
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
public class MediumshipClawdianSpell extends AbstractMediumshipBatchSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cataclysm_clawdian");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(240.0)
            .build();

    public MediumshipClawdianSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 20 * 2;
        this.baseManaCost = 120;
    }

    @Override protected float getSummonWidth() { return 2.5f; }
    @Override protected float getSummonHeight() { return 4.5f; }

    @Override public CastType getCastType() { return CastType.LONG; }

    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override public ResourceLocation getSpellResource() { return spellId; }

    // Spell-specific overrides
    @Override protected int summonCount(int spellLevel) { return SummonScaling.eliteSummonCount(this, spellLevel); }
    @Override protected double levelMultiplier(int spellLevel) { return SummonScaling.eliteLevelMultiplier(spellLevel); }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // The school id is set before the mob is returned, which matches the order the
        // single-summon spells use before placement.
        SummonedClawdian clawdian = new SummonedClawdian(level, caster, spellLevel);
        clawdian.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return clawdian;
    }
}
