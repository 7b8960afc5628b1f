/*
 * Defines a long-cast nature spell that summons SummonedAmethystCrab mobs through the batch
 * summoning parent class. The parent's count and strength come from the SummonScaling elite
 * helpers. createSummon builds a crab for the caster and level and stamps it with the school id.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedAmethystCrab;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * [Nature] Summoning Mediumship: Amethyst Crab
 */
@AutoSpellConfig
public class MediumshipAmethystCrabSpell extends AbstractMediumshipBatchSpell {

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell",
                    "mediumship_cataclysm_amethyst_crab");

    /**
     * Defaults are common minimum rarity, the nature school, levels 1 to 5 and a 240-second
     * cooldown.
     */
    private final DefaultConfig defaultConfig =
            new DefaultConfig()
                    .setMinRarity(SpellRarity.COMMON)
                    .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
                    .setMaxLevel(5)
                    .setCooldownSeconds(240)
                    .build();

    /**
     * Charges 120 base mana plus 15 per level; spell power stays at 1 at every level.
     */
    public MediumshipAmethystCrabSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 120;
    }

    /**
     * Footprint reported to the parent class, 2.5 wide by 2.6 high.
     */
    @Override
    protected float getSummonWidth() {
        return 2.5F;
    }

    @Override
    protected float getSummonHeight() {
        return 2.6F;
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
        // The count depends on this spell and its level via the elite helper.
        return com.zaldator.spirit_mediumship_spell.util.SummonScaling.eliteSummonCount(this, spellLevel);
    }

    @Override
    protected double levelMultiplier(int spellLevel) {
        // The strength scaling uses only the spell level.
        return com.zaldator.spirit_mediumship_spell.util.SummonScaling.eliteLevelMultiplier(spellLevel);
    }

    @Override
    protected net.minecraft.world.entity.Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        SummonedAmethystCrab s = new SummonedAmethystCrab(level, caster, spellLevel);
        // The school id is tagged before return, so the mob carries it from creation.
        s.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return s;
    }
}
