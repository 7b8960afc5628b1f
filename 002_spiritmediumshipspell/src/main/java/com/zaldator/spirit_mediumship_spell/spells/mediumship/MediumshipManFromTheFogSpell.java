/*
 * Declares a long-cast ender-school spell whose only job here is to supply a SummonedManFromTheFog
 * tagged with the school path through createSummon. It does not override onCast, so when and where
 * the summon appears is left to AbstractSingleMediumshipSpell. The id, config and small 0.5 by 0.9
 * size are the other values it provides.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.man.SummonedManFromTheFog;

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
public class MediumshipManFromTheFogSpell extends AbstractSingleMediumshipSpell {
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_man_manfromthefog");

    /**
     * Common minimum rarity, ender school, maximum level 5 and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Spell power stays 1 at every level since the per-level gain is 0.
     */
    public MediumshipManFromTheFogSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() { return 0.5f; }
    @Override
    protected float getSummonHeight() { return 0.9f; }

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
    protected Mob createSummon(Level world, LivingEntity caster, int spellLevel) {
        // Makes the summon for the given caster and level; the base class is responsible for
        // placing it.
        SummonedManFromTheFog entity = new SummonedManFromTheFog(world, caster, spellLevel);
        // Tags the summon with the path of this spell's school id before returning it.
        entity.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return entity;
    }
}
