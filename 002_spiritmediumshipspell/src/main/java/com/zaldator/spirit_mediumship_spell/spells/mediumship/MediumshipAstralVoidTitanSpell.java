/*
 * Defines an epic ender-school summoning spell whose cast produces a SummonedAstralVoidTitan. The
 * constructor sets the config and cost fields once, and the getters return them unchanged.
 * createSummon overrides the base class hook: it constructs the titan for the caster and spell
 * level and stamps the school id on it before handing it back. The reported size of 1.6 wide by
 * 4.5 tall makes this the narrowest and tallest of the astral void summons.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralVoidTitan;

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
public class MediumshipAstralVoidTitanSpell extends AbstractSingleMediumshipSpell {
    /**
     * getSpellResource returns this id, so the path string must stay unique among the mod's
     * spells.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_astral_void_titan");

    private final DefaultConfig defaultConfig;

    public MediumshipAstralVoidTitanSpell() {
        // EPIC rarity and a 300-second cooldown match the visage spell, while the giant uses
        // LEGENDARY and 360 seconds.
        this.defaultConfig = (new DefaultConfig())
                .setMinRarity(SpellRarity.EPIC)
                .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
                .setMaxLevel(5)
                .setCooldownSeconds(300.0)
                .build();

        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        // 1.5s
        this.castTime = 30;
        // Sits between the visage spell (125) and the giant spell (150); the per-level step of 15
        // is shared by all three.
        this.baseManaCost = 130;
    }

    @Override
    protected float getSummonWidth() { return 1.6f; }

    @Override
    protected float getSummonHeight() { return 4.5f; }

    public CastType getCastType() {
        return CastType.LONG;
    }

    public DefaultConfig getDefaultConfig() {
        return this.defaultConfig;
    }

    public ResourceLocation getSpellResource() {
        return this.spellId;
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity player, int spellLevel) {
        // The summon carries this spell's school id from creation.
        var summon = new SummonedAstralVoidTitan(level, player, spellLevel);
        // Setting the school before returning means any later reader of the summon already sees
        // the tag.
        summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return summon;
    }
}
