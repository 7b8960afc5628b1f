/*
 * Applies the MobEffects.f_19619_ effect to every living entity other than the caster inside a box
 * around the caster, with the radius and the duration both growing with spell level. onCast does
 * this work and then hands off to the base class. getUniqueInfo recomputes the same two formulas
 * for the tooltip, so a change to one formula must be copied to the other.
 */
package com.zaldator.universal_spell.common.spells.holy;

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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

@AutoSpellConfig
public class PerceivingSpell extends AbstractSpell {
    private final ResourceLocation spellId =
            new ResourceLocation("universal_spell", "perceiving");

    /**
     * The max level of 8 bounds the formulas in onCast: the radius tops out at 10 + 3 × 8 = 34 and
     * the duration at 36 seconds.
     */
    private final DefaultConfig defaultConfig =
            new DefaultConfig()
                    .setMinRarity(SpellRarity.COMMON)
                    .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
                    .setMaxLevel(8)
                    .setCooldownSeconds(30d)
                    .build();

    /**
     * 基礎魔力消耗
     */
    private static final int BASE_MANA = 40;

    /**
     * Mana is a flat 40 at every level because manaCostPerLevel is 0, and the zeroed spell power
     * fields leave spellLevel as the only input to radius and duration.
     */
    public PerceivingSpell() {
        this.manaCostPerLevel   = 0;
        this.baseSpellPower     = 0;
        this.spellPowerPerLevel = 0;
        this.castTime           = 20;
        this.baseManaCost       = BASE_MANA;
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
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // 只有在伺服器端執行
        if (level.f_46443_) {
            return;
        }

        // 計算發光效果參數
        double radius = 10 + 3 * spellLevel;
        // The duration is in integer ticks at 20 per second: level 1 gives 15 × 20 = 300 ticks,
        // and level 8 gives (15 + 21) × 20 = 720 ticks.
        int durationTicks = (15 + (spellLevel - 1) * 3) * 20;

        // 尋找範圍內除施法者外的存活生物
        AABB area = caster.m_20191_().m_82400_(radius);
        // The box is m_20191_ of the caster passed through m_82400_ with the radius, which is 13
        // at level 1. The filter drops the caster by identity and drops any entity whose m_6084_
        // is false.
        List<LivingEntity> targets = level.m_6443_(
            LivingEntity.class,
            area,
            e -> e != caster && e.m_6084_()
        );

        // 將發光效果直接添加到所有玩家或生物
        for (LivingEntity entity : targets) {
            // The instance is built inside the loop, so each target gets its own object. This
            // matters because the same object may also be stored directly in that entity's map
            // below.
            MobEffectInstance glowEffect = new MobEffectInstance(
                MobEffects.f_19619_,
                durationTicks,
                0,      // 等級 I
                false,  // 非環境效果
                false,  // 不顯示粒子
                true    // 顯示圖標
            );
            
            // 添加發光效果
            entity.m_7292_(glowEffect);
            
            // 確保服務器端也添加效果
            if (!entity.m_21023_(MobEffects.f_19619_)) {
                // This direct write into the map from m_21221_ runs only when m_21023_ still
                // reports the effect as absent after m_7292_.
                entity.m_21221_().put(MobEffects.f_19619_, glowEffect);
            }
        }

        // This call is reached even when the target list is empty, so the cast completes whether
        // or not any entity was affected.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Same radius formula as onCast, formatted with no decimals, so level 1 shows "13".
        double radius = 10 + 3 * spellLevel;
        // Shown in seconds, not ticks, matching onCast before its × 20; level 8 shows 36.
        int durationSec = 15 + (spellLevel - 1) * 3;
        return List.of(
            Component.m_237110_("spell.universal_spell.perceiving.radius",
                String.format("%.0f", radius)),
            Component.m_237110_("spell.universal_spell.perceiving.duration",
                durationSec)
        );
    }
}
