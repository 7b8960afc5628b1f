/*
 * Gives the caster a BUILDER_HAND mob effect when this instant nature-school spell is cast. The
 * effect lasts 400 ticks and its amplifier equals the spell level. The effect is applied in onCast
 * before the base class's onCast runs. getUniqueInfo reports a reach of (spellLevel + 1) * 0.5 and
 * a fixed duration of 20.
 */
package com.zaldator.universal_spell.common.spells.nature;

import com.zaldator.universal_spell.registries.USMobEffectRegistry;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class BuilderHandSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "builder_hand");
    private final DefaultConfig defaultConfig;

    /**
     * Mana cost stays 30 at every level because manaCostPerLevel is zero, and spell power is zero.
     * Within this class, the level therefore only feeds the effect amplifier and the displayed
     * reach.
     */
    public BuilderHandSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 0;
        this.baseManaCost = 30;

        this.defaultConfig = new DefaultConfig()
                .setMinRarity(SpellRarity.COMMON)
                .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
                .setMaxLevel(6)
                .setCooldownSeconds(30)
                .build();
    }

    @Override
    public CastType getCastType() { return CastType.INSTANT; }
    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Returns before any effect is built when level.f_46443_ is true, so neither the effect
        // nor super.onCast runs in that case.
        if (level.f_46443_) return;

        int duration = 20 * 20;
        // amplifier is raised by one here and lowered again below, so the effect amplifier equals
        // spellLevel; level 3 gives amplifier 3.
        int amplifier = spellLevel + 1;

        MobEffectInstance instance = new MobEffectInstance(
                USMobEffectRegistry.BUILDER_HAND.get(), duration, amplifier - 1, false, false, true);

        entity.m_7292_(instance);

        // When m_21023_ reports no BUILDER_HAND effect after m_7292_, the same instance is put
        // straight into the map from m_21221_, keyed by the effect.
        if (!entity.m_21023_(USMobEffectRegistry.BUILDER_HAND.get())) {
            entity.m_21221_().put(USMobEffectRegistry.BUILDER_HAND.get(), instance);
        }

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 3 gives (3 + 1) * 0.5 = 2.0, shown as "2.0". The duration line below uses a
        // literal 20 that is not derived from onCast's 20 * 20, so the two must be changed
        // together.
        double reach = (spellLevel + 1) * 0.5;
        return List.of(
                Component.m_237110_("spell.universal_spell.builder_hand.reach", String.format("%.1f", reach)),
                Component.m_237110_("spell.universal_spell.builder_hand.duration", 20)
        );
    }
}
