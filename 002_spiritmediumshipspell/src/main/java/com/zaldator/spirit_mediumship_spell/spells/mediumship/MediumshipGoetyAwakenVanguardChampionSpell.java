/*
 * Defines a long-cast blood-school summon spell on AbstractMediumshipBatchSpell. Its createSummon
 * supplies SummonedVanguardChampion instances tagged with this spell's school id, and summon count
 * and level scaling keep the parent class's versions.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedVanguardChampion;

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
public class MediumshipGoetyAwakenVanguardChampionSpell extends AbstractMediumshipBatchSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goetyawaken_vanguard_champion");
    private final DefaultConfig defaultConfig;

    /**
     * Heavier than the tormentor and vizier clone batch spells, with base cost 180 and cast time
     * 80, plus max level 10 and a 240-second cooldown.
     */
    public MediumshipGoetyAwakenVanguardChampionSpell() {
        this.defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON).setSchoolResource(SchoolRegistry.BLOOD_RESOURCE).setMaxLevel(10).setCooldownSeconds(240.0D).build();
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 180;
    }

    /**
     * Width 6 is wider than the 4 used by the tormentor and vizier clone spells, with the same
     * height of 3.
     */
    protected float getSummonWidth() {
        return 6.0F;
    }

    protected float getSummonHeight() {
        return 3.0F;
    }

    @Override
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
        SummonedVanguardChampion summon = new SummonedVanguardChampion(world, caster, spellLevel);
        summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return summon;
    }
}
