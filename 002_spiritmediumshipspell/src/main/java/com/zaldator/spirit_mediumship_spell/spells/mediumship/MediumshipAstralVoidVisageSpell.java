/*
 * Defines an epic ender-school summoning spell whose cast produces a SummonedAstralVoidVisage. The
 * constructor fills the config and cost fields once, and the getters return them unchanged.
 * createSummon overrides the base hook: it builds the visage for the caster and spell level and
 * tags it with the school id. The reported size of 2.2 wide by 2.1 tall is the only one of the
 * three where width exceeds height.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralVoidVisage;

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
public class MediumshipAstralVoidVisageSpell extends AbstractSingleMediumshipSpell {
    /**
     * Returned by getSpellResource; the path must not collide with the giant or titan ids, which
     * share the same prefix.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_astral_void_visage");

    private final DefaultConfig defaultConfig;

    public MediumshipAstralVoidVisageSpell() {
        // Shares EPIC rarity, the ender school, max level 5 and the 300-second cooldown with the
        // titan spell.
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
        // Lowest base cost of the three astral void spells: 125 against 130 and 150.
        this.baseManaCost = 125;

    }

    @Override
    protected float getSummonWidth() { return 2.2f; }

    @Override
    protected float getSummonHeight() { return 2.1f; }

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
        // The school id is set before returning.
        var summon = new SummonedAstralVoidVisage(level, player, spellLevel);
        // The tag comes from getSchoolType, so it follows this spell's school rather than a fixed
        // string.
        summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return summon;
    }
}
