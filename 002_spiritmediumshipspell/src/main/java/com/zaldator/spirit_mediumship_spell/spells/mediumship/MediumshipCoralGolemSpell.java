/*
 * Summons coral golems through a long-cast spell of the ice school. This class supplies the
 * spell's identity, default config, costs, summon size and the hooks that
 * AbstractMediumshipBatchSpell declares. The elite helpers in SummonScaling decide how many golems
 * appear and how strongly they scale. createSummon builds each golem tagged with this spell's
 * school.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedCoralGolem;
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
public class MediumshipCoralGolemSpell extends AbstractMediumshipBatchSpell {

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cataclysm_coral_golem");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(240)
            .build();

    /**
     * These fields are inherited. Spell power stays at 1 on every level because spellPowerPerLevel
     * is 0.
     */
    public MediumshipCoralGolemSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 120;
    }

    /**
     * Footprint of one golem, reported to the base class through these overrides.
     */
    @Override protected float getSummonWidth() { return 2.5f; }
    @Override protected float getSummonHeight() { return 2.7f; }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override protected int summonCount(int spellLevel) { return SummonScaling.eliteSummonCount(this, spellLevel); }
    @Override protected double levelMultiplier(int spellLevel) { return SummonScaling.eliteLevelMultiplier(spellLevel); }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // The school id is set before the mob is returned to the caller.
        SummonedCoralGolem g = new SummonedCoralGolem(level, caster, spellLevel);
        // Stamps the summon with a value derived from this spell's school id, so each golem
        // carries the school of the spell that made it.
        g.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return g;
    }

}
