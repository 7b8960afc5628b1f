/*
 * Defines a long-cast ender-school spell that summons a single SummonedObsidianMonolith through
 * the AbstractSingleMediumshipSpell base class. createSummon gives the entity only the caster and
 * spellLevel and tags it with the school id path. getUniqueInfo derives the radius and reduction
 * figures for the tooltip from spellLevel alone.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedObsidianMonolith;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Goety Obsidian Monolith mediumship spell.
 * <p>
 * Summons a single monolith whose radius and reduction grow with spell level.
 */
@AutoSpellConfig
public class MediumshipGoetyObsidianMonolithSpell extends AbstractSingleMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
        "spirit_mediumship_spell", "mediumship_goety_obsidian_monolith");

    /**
     * The default max level of 5 bounds the tooltip at a radius of 21 and a reduction of 80.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
        .setMinRarity(SpellRarity.COMMON)
        .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
        .setMaxLevel(5)
        .setCooldownSeconds(120.0)
        .build();

    /**
     * Unlike the other figures, castTime is 40 here, and spell power stays at the base value of 1
     * because spellPowerPerLevel is 0.
     */
    public MediumshipGoetyObsidianMonolithSpell() {
        super();
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 120;
    }

    @Override
    protected float getSummonWidth() {
        return 2.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 3.0f;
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
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The radius starts at 6 and grows by 3 per level, so level 1 gives 9 and level 5 gives
        // 21.
        int baseRadius = 6 + spellLevel * 3;
        // The reduction starts at 30 and grows by 10 per level, so level 1 gives 40 and level 5
        // gives 80; both numbers are computed only for display and are not passed to the entity.
        int reductionPercent = 30 + spellLevel * 10;

        return List.of(
            Component.m_237110_("ui.spirit_mediumship.monolith_radius", baseRadius),
            Component.m_237110_("ui.spirit_mediumship.monolith_reduction", reductionPercent)
        );
    }

    /**
     * Creation hook for the base class; the monolith is not positioned or spawned here.
     */
    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // The school id is set before the entity is returned.
        var entity = new SummonedObsidianMonolith(
            level, caster, spellLevel
        );
        entity.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return entity;
    }
}
