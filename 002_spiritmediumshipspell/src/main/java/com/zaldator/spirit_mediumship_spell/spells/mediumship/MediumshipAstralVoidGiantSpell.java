/*
 * Defines a legendary ender-school summoning spell whose cast produces a SummonedAstralVoidGiant.
 * The constructor fixes the config and cost numbers once, and the getters return them unchanged.
 * createSummon fills the hook declared by the base class: it builds the giant for the given level
 * and caster and tags it with this spell's school before returning it. getSummonWidth and
 * getSummonHeight report a 3.0 by 4.0 footprint, the widest of the three astral void summons.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralVoidGiant;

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
public class MediumshipAstralVoidGiantSpell extends AbstractSingleMediumshipSpell {
    /**
     * Namespace and path together form the identity returned by getSpellResource; changing either
     * string makes this a different spell.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_astral_void_giant");

    private final DefaultConfig defaultConfig;

    public MediumshipAstralVoidGiantSpell() {
        // Built once per instance. LEGENDARY rarity and a 360-second (six minute) cooldown set
        // this spell above the titan and visage spells, which use EPIC and 300 seconds.
        this.defaultConfig = (new DefaultConfig())
                .setMinRarity(SpellRarity.LEGENDARY)
                .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
                .setMaxLevel(5)
                .setCooldownSeconds(360.0)
                .build();

        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        // 1.5s
        this.castTime = 30;
        this.baseManaCost = 150;
    }

    @Override
    protected float getSummonWidth() { return 3.0f; }

    @Override
    protected float getSummonHeight() { return 4.0f; }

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
        // The school id is stamped on the summon before it is handed back.
        var summon = new SummonedAstralVoidGiant(level, player, spellLevel);
        // The tag is read from getSchoolType at call time, so it always matches whatever school
        // this spell reports.
        summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return summon;
    }
}
