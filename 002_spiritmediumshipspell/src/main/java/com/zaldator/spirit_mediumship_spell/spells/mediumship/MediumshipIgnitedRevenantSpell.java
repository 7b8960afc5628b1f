/*
 * Sets up a long-cast fire spell that summons SummonedIgnitedRevenant in batches. The class
 * supplies the summon's size, how many summons each level gives, the level multiplier and a
 * factory that builds one entity. The count and the multiplier both come from SummonScaling's
 * elite formulas. createSummon only builds and tags the entity: it does not position it or add it
 * to the level.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedIgnitedRevenant;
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
public class MediumshipIgnitedRevenantSpell extends AbstractMediumshipBatchSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cataclysm_ignited_revenant");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(240)
            .build();

    /**
     * Spell power stays at 1 at every level because spellPowerPerLevel is 0.
     */
    public MediumshipIgnitedRevenantSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 120;
    }

    @Override
    protected float getSummonWidth() { return 1.6f; }
    @Override
    protected float getSummonHeight() { return 2.8f; }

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
    protected int summonCount(int spellLevel) {
        return SummonScaling.eliteSummonCount(this, spellLevel);
    }

    @Override
    protected double levelMultiplier(int spellLevel) {
        return SummonScaling.eliteLevelMultiplier(spellLevel);
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        SummonedIgnitedRevenant s = new SummonedIgnitedRevenant(level, caster, spellLevel);
        s.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return s;
    }
}
