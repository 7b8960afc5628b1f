/*
 * Summons a batch of Deep One Knight mobs with a long-cast Ice-school spell built on
 * AbstractMediumshipBatchSpell. The base class runs the cast and asks this class for the count,
 * the level multiplier and each new mob. The count and multiplier come from the elite tier of
 * SummonScaling, the same tier the Brainiac spell uses. Only the entity type, the footprint, the
 * school and the id differ.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedDeepOneKnight;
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
public class MediumshipAlexscavesDeepOneKnightSpell extends AbstractMediumshipBatchSpell{
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_alexcaves_deep_one_knight");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON).setSchoolResource(SchoolRegistry.ICE_RESOURCE).setMaxLevel(5).setCooldownSeconds(120.0).build();
    /**
     * Casting takes 40 ticks. The per-level spell-power increment of 0 keeps spell power at 1 at
     * every level, so level scaling goes through levelMultiplier.
     */
    public MediumshipAlexscavesDeepOneKnightSpell(){
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 120;
    }
    /**
     * The footprint is 1.2 wide by 2.4 tall, which the base class reads.
     */
    @Override protected float getSummonWidth(){ return 1.2f; }
    @Override protected float getSummonHeight(){ return 2.4f; }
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
     * The spell instance is passed along with the level, so the elite count can also read this
     * spell's settings.
     */
    @Override protected int summonCount(int spellLevel){ return SummonScaling.eliteSummonCount(this, spellLevel); }
    @Override protected double levelMultiplier(int spellLevel){ return SummonScaling.eliteLevelMultiplier(spellLevel); }
    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // A new knight is built for each call, bound to the caster and level. It carries a string
        // from this spell's school id, which is Ice here.
        SummonedDeepOneKnight s = new SummonedDeepOneKnight(level, caster, spellLevel);
        s.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return s;
    }
}
