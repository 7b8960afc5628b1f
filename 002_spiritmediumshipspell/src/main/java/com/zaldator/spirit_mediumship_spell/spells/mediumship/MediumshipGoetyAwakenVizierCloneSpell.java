/*
 * Defines a long-cast holy summon spell on AbstractMediumshipBatchSpell. Unlike the tormentor and
 * vanguard spells, it overrides both summonCount and levelMultiplier with SummonScaling's elite
 * rules, which the tower witch spell also uses for its count and displayed multiplier.
 * createSummon supplies each SummonedVizierClone tagged with this spell's school id.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedVizierClone;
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
public class MediumshipGoetyAwakenVizierCloneSpell extends AbstractMediumshipBatchSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goetyawaken_vizier_clone");
    private final DefaultConfig defaultConfig;

    public MediumshipGoetyAwakenVizierCloneSpell() {
        // Max level is 5, while cost, cast time and cooldown match the tormentor spell, which
        // reaches level 10.
        this.defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON).setSchoolResource(SchoolRegistry.HOLY_RESOURCE).setMaxLevel(5).setCooldownSeconds(240.0D).build();
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 120;
    }

    protected float getSummonWidth() {
        return 4.0F;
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
    protected int summonCount(int spellLevel) {
        return SummonScaling.eliteSummonCount(this, spellLevel);
    }

    @Override
    protected double levelMultiplier(int spellLevel) {
        return SummonScaling.eliteLevelMultiplier(spellLevel);
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        SummonedVizierClone summon = new SummonedVizierClone(level, caster, spellLevel);
        summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return summon;
    }
}
