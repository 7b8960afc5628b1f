/*
 * Implements an instant ice spell whose whole effect is one LIQUID_WALKER mob effect on the
 * caster. onCast adds the effect for durationSeconds(spellLevel) seconds, converted to ticks at 20
 * per second, and then calls super.onCast. getUniqueInfo reports that same duration, followed by a
 * second line about sneaking that has no level argument. The spell itself stores nothing between
 * casts.
 */
package com.zaldator.universal_spell.common.spells.ice;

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

/**
 * Gives the caster the liquid walker effect. event/FluidCollisionEvent lets an entity with it
 * stand on fluids while it is not crouching.
 */
@AutoSpellConfig
public class LiquidWalkerSpell extends AbstractSpell {
    /**
     * Id universal_spell:liquid_walker, returned unchanged by getSpellResource.
     */
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "liquid_walker");

    /**
     * The 30 s cooldown equals the level 1 duration; higher levels last longer than the cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(30)
            .build();

    /**
     * Flat 30 mana with no per-level growth; castTime 0 matches CastType.INSTANT.
     */
    public LiquidWalkerSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 0;
        this.baseManaCost = 30;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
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
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Past this check the effect goes to any LivingEntity caster, since no Player test is
        // made.
        if (level.f_46443_) return;

        // The effect has no strength, so the amplifier stays 0; only the duration grows.
        entity.m_7292_(new MobEffectInstance(USMobEffectRegistry.LIQUID_WALKER.get(),
                durationSeconds(spellLevel) * 20, 0, false, false, true));

        // Called only after the effect has been added.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /** 30 s at level 1, 70 s at level 5. */
    private static int durationSeconds(int spellLevel) {
        // Worked case: level 3 gives 50 s, which onCast turns into 1000 ticks.
        return 20 + 10 * spellLevel;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The duration line comes first and the fixed sneak line second; only the first depends on
        // spellLevel.
        return List.of(
                Component.m_237110_("spell.universal_spell.liquid_walker.duration", durationSeconds(spellLevel)),
                Component.m_237115_("spell.universal_spell.liquid_walker.sneak"));
    }
}
