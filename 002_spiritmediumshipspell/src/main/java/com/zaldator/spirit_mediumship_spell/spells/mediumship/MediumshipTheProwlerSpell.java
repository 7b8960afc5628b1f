/*
 * Defines a lightning-school spell that yields a batch of SummonedTheProwler mobs rather than one
 * summon with its own recast logic. Only three hooks are supplied. summonCount and levelMultiplier
 * defer to SummonScaling's elite rules, and createSummon builds a single tagged mob per call. The
 * class itself does no spawning, placement or recast bookkeeping.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedTheProwler;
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
public class MediumshipTheProwlerSpell extends AbstractMediumshipBatchSpell {

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cataclysm_the_prowler");

    /**
     * Lightning school, levels 1 to 5, and a 240.0 second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(240.0D)
            .build();

    /**
     * Base cost is 120 mana plus 15 per level and the cast time is 40; spell power stays 1 because
     * spellPowerPerLevel is 0.
     */
    public MediumshipTheProwlerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 120;
    }

    @Override
    protected float getSummonWidth() {
        return 2.5f;
    }

    @Override
    protected float getSummonHeight() {
        return 2.75f;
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
    protected int summonCount(int spellLevel) {
        // Passes this spell instance together with the level to the elite count rule.
        return SummonScaling.eliteSummonCount(this, spellLevel);
    }

    @Override
    protected double levelMultiplier(int spellLevel) {
        // Multiplier depends on the level alone.
        return SummonScaling.eliteLevelMultiplier(spellLevel);
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // The school id is set before the mob is returned, so every mob in the batch carries it.
        SummonedTheProwler mob = new SummonedTheProwler(level, caster, spellLevel);
        mob.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return mob;
    }
}
