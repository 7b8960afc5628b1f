/*
 * Advances the world's day time by a share of a day that grows with spell level, as a long-cast
 * eldritch spell. onCast turns the capped percentage into ticks of a 24,000-tick day and adds them
 * to the server level's current day time. getUniqueInfo reports the same capped percentage, so the
 * tooltip matches the cast.
 */
package com.zaldator.universal_spell.common.spells.eldritch;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.spells.eldritch.AbstractEldritchSpell;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Eldritch — Time Cycle
 * - Long cast (casting duration).
 * - Advances daytime by a level-scaled percentage of a day.
 */
@AutoSpellConfig
public class TimeCycleSpell extends AbstractEldritchSpell {

    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "time_cycle");

    // Scaling: 10% per level, capped at 50%
    private static final int MAX_PERCENT = 50;     // 50%
    private static final int PERCENT_PER_LEVEL = 10; // 10%,20%,...,50%
    private static final int DAY_TICKS = 24_000;   // Minecraft day length in ticks

    /**
     * Max level 5 lines up with the cap, since 5 × PERCENT_PER_LEVEL equals MAX_PERCENT.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.LEGENDARY)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(5) // 10% per level up to 50%
            .setCooldownSeconds(20)
            .build();

    public TimeCycleSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;      // long cast time (2.0s)
        this.baseManaCost = 100;
    }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The client stops here; only a ServerLevel has its time changed and reaches super.onCast.
        if (level.f_46443_) return;
        if (level instanceof ServerLevel serverLevel) {
            // Level 3 gives 30%, and 24000 × 30 / 100 = 7200 ticks; any level above 5 is held at
            // 50%, which is 12000 ticks.
            int percent = Math.min(spellLevel * PERCENT_PER_LEVEL, MAX_PERCENT);
            // Multiplying before dividing keeps the integer result exact, and the cast makes the
            // product long arithmetic.
            long ticksToAdd = DAY_TICKS * (long) percent / 100L;

            // The ticks are added to the current day time rather than setting a time of day, so
            // repeated casts accumulate.
            serverLevel.m_8615_(serverLevel.m_46468_() + ticksToAdd);

            super.onCast(level, spellLevel, entity, castSource, playerMagicData);
        }
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Same capped percentage as onCast, passed as a whole number to the info translation key.
        int percent = Math.min(spellLevel * PERCENT_PER_LEVEL, MAX_PERCENT);
        return List.of(Component.m_237110_("spell.universal_spell.time_cycle.info", percent));
    }
}
