/*
 * Defines a long-cast nature spell, up to level 5, whose summon is a single SummonedRosalyne built
 * in createSummon for the parent AbstractSingleMediumshipSpell. The constructor fixes cost, cast
 * time and cooldown. getUniqueInfo reports the raw level multiplier next to the caster-adjusted
 * one, and both come from SummonScaling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedRosalyne;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class MediumshipMeetyourfightRosalyneSpell extends AbstractSingleMediumshipSpell {
    /**
     * Returned unchanged by getSpellResource.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_meetyourfight_rosalyne");
    private final DefaultConfig defaultConfig;

    public MediumshipMeetyourfightRosalyneSpell() {
        // Built once per spell object, so getDefaultConfig hands back the same instance on each
        // call; the cooldown of 300 goes through setCooldownSeconds.
        this.defaultConfig = new DefaultConfig()
                .setMinRarity(SpellRarity.COMMON)
                .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
                .setMaxLevel(5)
                .setCooldownSeconds(300)
                .build();

        this.manaCostPerLevel = 20;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        // Written as 100 * 2, so the base cost is 200, with manaCostPerLevel adding 20 for each
        // level.
        this.baseManaCost = 100 * 2;
    }

    /**
     * Summon footprint of 2.0 wide by 2.2 tall, given to the parent class through these hooks.
     */
    @Override protected float getSummonWidth() { return 2.0f; }
    @Override protected float getSummonHeight() { return 2.2f; }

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
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The standard level multiplier is computed twice: once shown as it is, and once passed
        // through uiScaledFinalMultiplier with the caster and the path of the school id. Both are
        // rounded to whole percentages, so 1.234 shows as 123.
        int basePct = (int) Math.round(SummonScaling.standardLevelMultiplier(spellLevel) * 100.0);
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), SummonScaling.standardLevelMultiplier(spellLevel));
        int finalPct = (int) Math.round(finalMultiplier * 100.0);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct)
        );
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // The school id is set before the summon is returned, so it carries
        // the id from creation.
        SummonedRosalyne rosalyne = new SummonedRosalyne(level, caster, spellLevel);
        rosalyne.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return rosalyne;
    }
}
