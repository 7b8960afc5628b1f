/*
 * Configures a single-summon spell for SummonedAtlatitan. AbstractSingleMediumshipSpell handles
 * the cast, and this class provides the config, costs, a 4.5 by 7.5 summon size and the
 * createSummon factory. The factory tags each new titan with this spell's school id path before
 * handing it back.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedAtlatitan;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** アイアンスペルブック「Mediumship」のスペル実装。 */
@AutoSpellConfig
public class MediumshipAlexscavesAtlatitanSpell extends AbstractSingleMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_alexcaves_atlatitan");

    /**
     * Sets level 5 as the maximum and a 300-second cooldown, in the nature school.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * The 4.5 by 7.5 size is the largest footprint reported among these summons.
     */
    @Override
    protected float getSummonWidth() { return 4.5f; }

    @Override
    protected float getSummonHeight() { return 7.5f; }

    /**
     * Sets 100 base mana, 15 per level, a spell power of 1 that does not grow with level, and a
     * castTime of 30.
     */
    public MediumshipAlexscavesAtlatitanSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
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

    /**
     * Returns the entity without positioning or spawning it. The school id is set before the
     * return, so whatever the base class does next already sees it.
     */
    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // Titan本体を生成
        SummonedAtlatitan s = new SummonedAtlatitan(level, caster, spellLevel);
        // スクール ID を付与
        s.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return s;
}
    
}
