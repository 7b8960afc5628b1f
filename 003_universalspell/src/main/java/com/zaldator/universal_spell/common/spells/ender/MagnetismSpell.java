/*
 * Gives the caster a Magnetism mob effect whose length and strength grow with spell level. onCast
 * builds one effect instance, applies it through addEffect, and then checks that the effect is
 * present. If it is missing, it writes the same instance straight into the active-effects map, so
 * the caster ends up with the effect even when addEffect turned it away. The tooltip reports the
 * duration in seconds and a radius that is only computed for display.
 */
package com.zaldator.universal_spell.common.spells.ender;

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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class MagnetismSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "magnetism");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(30)
            .build();

    /**
     * Fixed 60 mana and a 30-tick cast at every level; the 30-second cooldown is set in
     * defaultConfig.
     */
    public MagnetismSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 60;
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
    public boolean allowLooting() {
        return true;
    }

    @Override
    public boolean canBeCraftedBy(Player player) {
        return true;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource,
            MagicData playerMagicData) {
        // Effects are applied only on the server side.
        if (level.isClientSide)
            return;

        // Apply with level-scaled duration and amplifier; put it directly into the map if it was not added
        int durationTicks = (10 + spellLevel * 5) * 20;
        // Amplifiers count from zero, so level 1 gives amplifier 0 and level 8 gives amplifier 7.
        int amplifier = spellLevel - 1;
        // The trailing flags mean not ambient and no particles, but the effect icon is shown.
        MobEffectInstance instance = new MobEffectInstance(USMobEffectRegistry.MAGNETISM.get(), durationTicks,
                amplifier, false, false, true);

        entity.addEffect(instance);

        if (!entity.hasEffect(USMobEffectRegistry.MAGNETISM.get())) {
            entity.getActiveEffectsMap().put(USMobEffectRegistry.MAGNETISM.get(), instance);
        }

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 3 gives 8 + 9 = 17.0, which is formatted as "17". This value is not used by
        // onCast.
        double radius = 8.0 + (spellLevel * 3); // effect radius shown in the tooltip
        // This is the same formula as durationTicks in onCast, expressed in seconds, so the two
        // must change together.
        int duration = 10 + spellLevel * 5;

        return List.of(
                Component.translatable("spell.universal_spell.magnetism.radius", String.format("%.0f", radius)),
                Component.translatable("spell.universal_spell.magnetism.duration", duration));
    }
}
