/*
 * Derives two bonuses from one rank: a fire rate bonus scaled differently for TaCZ guns and for
 * bows, and a projectile punch-through distance in meters. Both bonuses pass the level through the
 * private rank mapping. getRawPenetration reuses the meter value, so the two penetration getters
 * agree.
 */
package com.veldevio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 碎皮衣刀 (Primed Shred) — 枪械/弓
 * 
 * - 穿透: 每 rank 发射物穿透距离 +0.2米
 * - 火力: 每 rank +5% 射速 (枪械倍率 0.9, 弓倍率 2.0)
 */
public class PrimedShredEnchantment extends VeldeVioUnobtainableEnchantment {
    
    /** 枪械发射速度倍率 */
    public static final double TACZ_FIRE_RATE_MULTIPLIER = 0.9;
    
    /** 原版弓箭射击频率倍率 */
    public static final double BOW_FIRE_RATE_MULTIPLIER = 2.0;
    
    /** 每级增加的发射速率 (5%) */
    public static final float FIRE_RATE_PER_LEVEL = 0.05f;
    
    /** 每级增加的穿透距离 (0.2米) */
    public static final float ARMOR_PENETRATION_PER_LEVEL = 0.2f;
    
    /** 最大等级 10级 */
    public static final int MAX_LEVEL = 10;
    
    public PrimedShredEnchantment() {
        super(EnchantmentCategory.BOW, 
                new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public int m_6586_() {
        return MAX_LEVEL;
    }

    public boolean isAllowedOnBooks() {
        return false;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return true;
    }
    
    /**
     * 获取给定等级的射速奖励
     * 基础值: 等级1=10%, 等级10=55%
     * 
     * @param level 附魔等级
     * @param isTacz 是否为TaCZ枪械 (true=基础值×0.9, false=基础值×2.0)
     */
    public static float getFireRateBonus(int level, boolean isTacz) {
        if (level <= 0) return 0.0f;
        int rank = getWarframeRank(level);
        float baseBonus = rank * FIRE_RATE_PER_LEVEL;
        // The double constants are narrowed to float before the multiply. Level 10 gives rank 11
        // and 11 × 0.05 = 0.55, which becomes 0.495 for TaCZ or 1.1 for a bow.
        float multiplier = (float) (isTacz ? TACZ_FIRE_RATE_MULTIPLIER : BOW_FIRE_RATE_MULTIPLIER);
        return baseBonus * multiplier;
    }
    
    /**
     * 获取穿透距离奖励（米数）
     * 等级1=0.4m, 等级10=2.2m
     */
    public static float getProjectilePunchThroughMeters(int level) {
        if (level <= 0) return 0.0f;
        // Level 3 gives rank 4 and 4 × 0.2 = 0.8 meters, and non-positive levels give 0.
        int rank = getWarframeRank(level);
        return rank * ARMOR_PENETRATION_PER_LEVEL;
    }
    
    /**
     * 获取穿甲值奖励（映射到米制奖励）
     */
    public static float getRawPenetration(int level) {
        // Delegates instead of computing its own value, so any change to the meter formula changes
        // this result too.
        return getProjectilePunchThroughMeters(level);
    }
    
    /**
     * 星际战甲等级转换
     */
    private static int getWarframeRank(int level) {
        // Clamps with MAX_LEVEL, the constant the level-cap override returns, so the rank stays at
        // most 11 for any higher stored level.
        return Math.min(level, MAX_LEVEL) + 1;
    }
}
