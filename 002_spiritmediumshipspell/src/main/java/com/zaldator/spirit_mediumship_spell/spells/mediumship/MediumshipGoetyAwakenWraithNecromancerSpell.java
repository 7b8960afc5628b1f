/*
 * Defines an ice-school summon spell on AbstractSingleMediumshipSpell. Its createSummon supplies
 * one SummonedWraithNecromancer per call, tagged with the path of this spell's school id, and the
 * class adds no spawning code of its own.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedWraithNecromancer;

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
public class MediumshipGoetyAwakenWraithNecromancerSpell extends AbstractSingleMediumshipSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goetyawaken_wraith_necromancer");
    private final DefaultConfig defaultConfig;

    /**
     * The quickest and cheapest spell in this set, with cast time 30 and base cost 100, but it has
     * the longest cooldown at 300 seconds; max level is 5.
     */
    public MediumshipGoetyAwakenWraithNecromancerSpell() {
        this.defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON).setSchoolResource(SchoolRegistry.ICE_RESOURCE).setMaxLevel(5).setCooldownSeconds(300.0D).build();
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * A narrow 1.4 by 2.6 size, far smaller than the 4- to 6-wide values of the batch spells.
     */
    protected float getSummonWidth() {
        return 1.4F;
    }

    protected float getSummonHeight() {
        return 2.6F;
    }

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
    protected Mob createSummon(Level world, LivingEntity caster, int spellLevel) {
        SummonedWraithNecromancer summon = new SummonedWraithNecromancer(world, caster, spellLevel);
        summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return summon;
    }
}
