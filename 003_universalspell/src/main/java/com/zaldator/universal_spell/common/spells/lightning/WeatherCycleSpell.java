/*
 * Moves the server's weather one stage per cast, from clear to rain, from rain to thunder and from
 * thunder back to clear. onCast reads two weather flags from the ServerLevel and picks one of
 * three m_8606_ calls. It completes the base cast only inside that ServerLevel branch. There is a
 * single level, and spellLevel does not affect the outcome.
 */
package com.zaldator.universal_spell.common.spells.lightning;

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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class WeatherCycleSpell extends AbstractSpell {
    private final ResourceLocation spellId =
            new ResourceLocation("universal_spell", "weather_cycle");

    /**
     * Max level 1 and a 5 s cooldown; nothing in onCast scales with level.
     */
    private final DefaultConfig defaultConfig =
            new DefaultConfig()
                    .setMinRarity(SpellRarity.RARE)
                    .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
                    .setMaxLevel(1)
                    .setCooldownSeconds(5.0d)
                    .build();

    /**
     * A flat 75 mana, with castTime 20 for a LONG cast.
     */
    public WeatherCycleSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 20;
        this.baseManaCost = 75;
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
    public void onCast(Level level, int spellLevel, LivingEntity caster,
                      CastSource castSource, MagicData playerMagicData) {
        if (level.f_46443_) return;

        // A level that is not a ServerLevel skips both the weather change and the base onCast.
        if (level instanceof ServerLevel serverLevel) {
            // 獲取當前天氣狀態
            boolean isRaining = serverLevel.m_46471_();
            // isThundering is consulted only when isRaining is true, so thunder without rain is
            // handled like clear weather and moves to rain.
            boolean isThundering = serverLevel.m_46470_();

            // 根據當前狀態决定下一個天氣階段
            if (!isRaining) {
                // 晴朗 -> 下雨 (持續5分鐘)
                serverLevel.m_8606_(0, 6000, true, false);
            } else if (!isThundering) {
                // 下雨 -> 雷暴 (持續5分鐘)
                serverLevel.m_8606_(0, 6000, true, true);
            } else {
                // 雷暴 -> 晴朗 (持續5分鐘)
                serverLevel.m_8606_(6000, 0, false, false);
            }
            
            // 完成施法
            super.onCast(level, spellLevel, caster, castSource, playerMagicData);
        }
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Fixed guide text; spellLevel and caster are not used.
        return List.of(
            Component.m_237115_("spell.universal_spell.weather_cycle.guide")
        );
    }
}
