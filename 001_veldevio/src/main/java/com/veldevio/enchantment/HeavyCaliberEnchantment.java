/*
 * Turns a Heavy Caliber level into a damage multiplier and a spread penalty that grow together
 * from the same rank mapping. The enchantment uses the bow category and lists both hand slots.
 */
package com.veldevio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 重装口径 (Heavy Caliber) — 枪械
 * 
 * 每 rank +15% 伤害, 每 rank +5% 散布惩罚
 */
public class HeavyCaliberEnchantment extends VeldeVioUnobtainableEnchantment {
    
    /** 每级增加的伤害比例 */
    public static final float DAMAGE_PER_LEVEL = 0.15f;
    
    /** 每级增加的散布惩罚 */
    public static final float ACCURACY_PENALTY_PER_LEVEL = 0.05f;
    
    /** 最大等级 (10级) */
    public static final int MAX_LEVEL = 10;
    
    public HeavyCaliberEnchantment() {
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
     * 获取伤害倍率 (+15% per rank)
     * 等级1 = +30%, 等级10 = +165%
     */
    public static float getDamageMultiplier(int level) {
        // Level 3 gives rank 4 and 1.0 + 4 × 0.15 = 1.6. Level 15 clamps to rank 11 and gives
        // 2.65. Zero or negative levels return the neutral 1.0.
        if (level <= 0) return 1.0f;
        int rank = getWarframeRank(level);
        return 1.0f + rank * DAMAGE_PER_LEVEL;
    }
    
    /**
     * 获取散布惩罚 (+5% per rank)
     */
    public static float getAccuracyPenalty(int level) {
        if (level <= 0) return 0.0f;
        int rank = getWarframeRank(level);
        // Level 10 gives rank 11 and 11 × 0.05 = 0.55.
        return rank * ACCURACY_PENALTY_PER_LEVEL;
    }
    
    /**
     * 星际战甲等级转换
     */
    private static int getWarframeRank(int level) {
        // Adds one after clamping, so levels 1 to 10 map to ranks 2 to 11. Callers screen out
        // non-positive levels first, because level 0 would give rank 1.
        return Math.min(level, MAX_LEVEL) + 1;
    }
}
