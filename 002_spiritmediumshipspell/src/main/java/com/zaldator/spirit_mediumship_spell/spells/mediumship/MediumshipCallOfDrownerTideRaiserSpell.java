/*
 * Configures a long-cast ice-school batch spell that summons SummonedTideRaiser mobs through
 * AbstractMediumshipBatchSpell. It supplies the identifier, default config, cast stats and
 * footprint. The per-level count and multiplier come from the SummonScaling elite helpers, and
 * createSummon builds each mob and sets its school id.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.call_of_drowner.SummonedTideRaiser;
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
public class MediumshipCallOfDrownerTideRaiserSpell extends AbstractMediumshipBatchSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_call_of_drowner_tide_raiser");
    /**
     * Common minimum rarity, ice school, levels up to 5, and a 240-second cooldown, shorter than
     * the single-summon spells here.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(240)
            .build();

    /**
     * Costs more than the single-summon spells: 120 base mana plus 15 per level, with a cast time
     * of 40; spell power stays at 1.
     */
    public MediumshipCallOfDrownerTideRaiserSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 120;
    }

    /**
     * Footprint is 1.0 wide and 1.9 tall.
     */
    @Override
    protected float getSummonWidth() {
        return 1.0F;
    }

    @Override
    protected float getSummonHeight() {
        return 1.9F;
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

    /**
     * Count comes from SummonScaling.eliteSummonCount, which gets this spell as well as the level.
     */
    @Override
    protected int summonCount(int spellLevel) {
        return SummonScaling.eliteSummonCount(this, spellLevel);
    }

    /**
     * Unlike summonCount, this multiplier depends only on the level, through
     * SummonScaling.eliteLevelMultiplier.
     */
    @Override
    protected double levelMultiplier(int spellLevel) {
        return SummonScaling.eliteLevelMultiplier(spellLevel);
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // The school id is set before return so the summon carries the ice school.
        SummonedTideRaiser summon = new SummonedTideRaiser(level, caster, spellLevel);
        summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return summon;
    }
}
