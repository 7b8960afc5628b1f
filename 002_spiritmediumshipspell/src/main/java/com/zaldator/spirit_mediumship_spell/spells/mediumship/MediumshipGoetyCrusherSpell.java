/*
 * Defines a lightning-school spell that supplies SummonedGoetyCrusher mobs to
 * AbstractMediumshipBatchSpell. It provides the mob factory, the size of one mob, and how the
 * count and strength grow with level. Both count and multiplier come from SummonScaling's elite
 * helpers, so the level rules live there rather than in this class.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyCrusher;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * 灵魂碾碎：重生为月蚀者的战士
 */
@AutoSpellConfig
public class MediumshipGoetyCrusherSpell extends AbstractMediumshipBatchSpell {

    /**
     * Width and height, 0.6 by 1.95, give one summon's size for the parent class's use.
     */
    @Override
    protected float getSummonWidth() {
        return 0.6f;
    }

    @Override
    protected float getSummonHeight() {
        return 1.95f;
    }

    /**
     * Hands the spell instance itself to the helper along with the level; the multiplier below
     * takes only the level.
     */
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
        // The tag is taken from this spell's school.
        SummonedGoetyCrusher s = new SummonedGoetyCrusher(level, caster, spellLevel);
        s.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return s;
    }

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goety_crusher");
    /**
     * No getCastType or sound override appears in this class, so those come from the parent class.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(120)
            .build();

    public MediumshipGoetyCrusherSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 150;
    }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

}
