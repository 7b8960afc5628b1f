/*
 * Supplies the count, level multiplier and entity factory for a batch spell that summons arch
 * illusioner servants. Count and multiplier both come from the elite rules in SummonScaling. The
 * spell belongs to the holy school, has a maximum level of 5 and a 240-second cooldown.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedArchIllusionerServant;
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

/**
 * 召唤大幻术师仆从，数量与倍率按精英规则缩放。
 */
@AutoSpellConfig
public class MediumshipGoetyAwakenArchIllusionerSpell extends AbstractMediumshipBatchSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goetyawaken_arch_illusioner_servant");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(240)
            .build();

    {
        // Mana is 120 base plus 15 per level; the cast takes 40.
        manaCostPerLevel = 15;
        baseSpellPower = 1;
        spellPowerPerLevel = 0;
        castTime = 40;
        baseManaCost = 120;
    }

    @Override protected float getSummonWidth()  { return 4.0f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    @Override public CastType getCastType()             { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig()   { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }

    /**
     * The count is resolved against this spell instance, not from the level alone.
     */
    @Override protected int summonCount(int spellLevel) { return SummonScaling.eliteSummonCount(this, spellLevel); }
    @Override protected double levelMultiplier(int spellLevel) { return SummonScaling.eliteLevelMultiplier(spellLevel); }

    /**
     * Only constructs the servant and tags it with the school id's m_135815_ value. Placing it and
     * adding it to the level are left to the caller.
     */
    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        SummonedArchIllusionerServant s = new SummonedArchIllusionerServant(level, caster, spellLevel);
        s.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return s;
    }
}
