/*
 * Pairs a fire rate gain with a damage cost, and derives both from one rank so they scale
 * together. The fire rate bonus applies the TaCZ or bow factor, while the damage penalty is
 * unscaled and returned as a positive fraction.
 */
package com.veldevio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 恶魂疾驰 (Vile Acceleration) — 枪械
 * 
 * 以伤害换取射速:
 * - 每 rank 射速 +15% (枪械倍率 0.9, 弓倍率 2.0)
 * - 每 rank 伤害 -2.5%
 */
public class VileAccelerationEnchantment extends VeldeVioUnobtainableEnchantment {
    
    /** TaCZ枪械发射速度倍率 */
    public static final double TACZ_FIRE_RATE_MULTIPLIER = 0.9;
    
    /** 原版弓箭射击频率倍率 */
    public static final double BOW_FIRE_RATE_MULTIPLIER = 2.0;
    
    /** 每级增加的发射速率 (15%) */
    public static final float FIRE_RATE_PER_LEVEL = 0.15f;
    
    /** 每级减少的伤害 (2.5%) */
    public static final float DAMAGE_PENALTY_PER_LEVEL = 0.025f;
    
    /** 最大等级 5级 */
    public static final int MAX_LEVEL = 5;
    
    public VileAccelerationEnchantment() {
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
     * 基础值: 等级1=30%, 等级5=90%
     * 
     * @param level 附魔等级
     * @param isTacz 是否为TaCZ枪械 (true=基础值×0.9, false=基础值×2.0)
     */
    public static float getFireRateBonus(int level, boolean isTacz) {
        if (level <= 0) return 0.0f;
        int rank = getWarframeRank(level);
        float baseBonus = rank * FIRE_RATE_PER_LEVEL;
        // Level 5 gives rank 6 and 6 × 0.15 = 0.9, which becomes 0.81 for TaCZ or 1.8 for a bow.
        // Level 1 gives rank 2 and 0.3, which becomes 0.27 or 0.6.
        float multiplier = (float) (isTacz ? TACZ_FIRE_RATE_MULTIPLIER : BOW_FIRE_RATE_MULTIPLIER);
        return baseBonus * multiplier;
    }
    
    /**
     * 获取伤害惩罚
     * 等级1=-5%, 等级5=-15%
     */
    public static float getDamagePenalty(int level) {
        if (level <= 0) return 0.0f;
        int rank = getWarframeRank(level);
        // Level 3 gives rank 4 and 4 × 0.025 = 0.1. The clamp limits the penalty to 0.15 at rank
        // 6, and non-positive levels return 0.
        return rank * DAMAGE_PENALTY_PER_LEVEL;
    }
    
    private static int getWarframeRank(int level) {
        // Shares MAX_LEVEL with the level-cap override, so any stored level above 5 is treated as
        // 5.
        return Math.min(level, MAX_LEVEL) + 1;
    }
}
