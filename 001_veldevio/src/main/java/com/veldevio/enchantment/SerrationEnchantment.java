/*
 * Turns a Serration level into a damage multiplier of one plus 15% per rank, with the rank clamped
 * through MAX_LEVEL.
 */
package com.veldevio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 锯齿 (Serration) — 枪械
 * 
 * 提升子弹伤害
 * 每级增加 15% 子弹伤害
 */
public class SerrationEnchantment extends VeldeVioUnobtainableEnchantment {
    
    /** 每级增加的伤害倍率（15%）*/
    public static final float DAMAGE_PER_LEVEL = 0.15f;
    
    /** 最大等级 10级 */
    public static final int MAX_LEVEL = 10;
    
    public SerrationEnchantment() {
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
     * 
     * @param level 附魔等级 (1-10)
     * @return 伤害倍率 (1.0 = 无加成, 1.15 = +15%)
     */
    public static float getDamageMultiplier(int level) {
        // Non-positive levels return the neutral 1.0. Level 1 gives rank 2 and 1.0 + 2 × 0.15 =
        // 1.3, and level 10 gives rank 11 and 2.65.
        if (level <= 0) return 1.0f;
        
        // 星际战甲等级转换: rank = min(level, MAX_LEVEL) + 1
        int rank = getWarframeRank(level);
        
        // 每级增加 15% 伤害
        return 1.0f + rank * DAMAGE_PER_LEVEL;
    }
    
    /**
     * 星际战甲等级转换
     */
    private static int getWarframeRank(int level) {
        // Any stored level above 10 is clamped, so the multiplier never goes past 2.65.
        return Math.min(level, MAX_LEVEL) + 1;
    }
}
