/*
 * Defines a long-cast, ender-school spell that summons a batch of SummonedEnderGolem mobs through
 * AbstractMediumshipBatchSpell. The base class runs the cast and asks this class for the summon
 * count, the level multiplier, the size of each summon and how to build one. Both the count and
 * the multiplier come from the elite rules in SummonScaling rather than from the plain level
 * multiplier used by the Elder Guardian spell.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedEnderGolem;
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
public class MediumshipEnderGolemSpell extends AbstractMediumshipBatchSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cataclysm_ender_golem");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(240)
            .build();

    public MediumshipEnderGolemSpell(){
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        // A longer cast time and a higher base cost than the other spells here, which use 30 and
        // 100.
        this.castTime = 40;
        this.baseManaCost = 120;
    }

    /**
     * These size values are read by the batch base class for every golem. They are much larger
     * than the Ender Keeper's 0.8 by 2.5.
     */
    @Override protected float getSummonWidth()  { return 2.5f; }
    @Override protected float getSummonHeight() { return 3.5f; }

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
        // Passes this spell instance as well as the level, so the elite count can depend on the
        // spell and not only on its level.
        return SummonScaling.eliteSummonCount(this, spellLevel);
    }
    @Override
    protected double levelMultiplier(int spellLevel) {
        // Overrides the multiplier the batch base class applies with the elite curve.
        return SummonScaling.eliteLevelMultiplier(spellLevel);
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity owner, int spellLevel) {
        SummonedEnderGolem m = new SummonedEnderGolem(level, owner, spellLevel);
        // Every golem in the batch is tagged with this spell's school id string.
        m.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return m;
    }

}
