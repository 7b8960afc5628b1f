/*
 * Configures a long-cast ice-school spell whose summon is a SummonedDrowner, built on
 * AbstractSingleMediumshipSpell. The class provides the identifier, default config, mana, power
 * and cast-time values, and a summon footprint. createSummon creates the mob for the caster at the
 * given level and sets the school id on it.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.call_of_drowner.SummonedDrowner;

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
public class MediumshipCallOfDrownerDrownerSpell extends AbstractSingleMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_call_of_drowner_drowner");
    /**
     * Common minimum rarity, ice school, levels 1 to 5, and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Mana is 100 plus 15 per level; power is fixed at 1 because the per-level gain is 0; cast
     * time is 30.
     */
    public MediumshipCallOfDrownerDrownerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Footprint is 1.0 wide and 2.6 tall, the tallest among the call_of_drowner spells here.
     */
    @Override
    protected float getSummonWidth() {
        return 1.0F;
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
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // The school id is set before return so the summon carries the ice school.
        SummonedDrowner summon = new SummonedDrowner(level, caster, spellLevel);
        summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return summon;
    }
}
