/*
 * Gives a Semi Rifle Cannonade level both an additive damage bonus and a punch-through distance,
 * each scaled by a rank that clamps at level 5.
 */
package com.veldevio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 半自动野战 (Semi Rifle Cannonade) — 枪械
 * 
 * 增加伤害和发射物穿透距离
 */
public class SemiRifleCannonadeEnchantment extends VeldeVioUnobtainableEnchantment {
    
    public SemiRifleCannonadeEnchantment() {
        super(EnchantmentCategory.BOW, 
                new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public int m_6586_() {
        return 5;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return true;
    }
    
    /**
     * 获取伤害加成
     * 每级增加40%的伤害
     */
    public static float getDamageBonus(int level) {
        if (level <= 0) return 0.0f;
        int rank = getWarframeRank(level);
        // Returns a bonus fraction rather than a multiplier. Level 3 gives rank 4 and 1.6, and
        // non-positive levels give 0.
        return rank * 0.4f; // 每级 +40% 伤害
    }
    
    /**
     * 获取穿透奖励 (米)
     */
    public static float getPenetrationBonus(int level) {
        // Delegates, so both penetration getters return the same meters.
        return getProjectilePunchThroughMeters(level);
    }
    
    /**
     * 获取穿透距离奖励（米数）
     * 等级1=0.5m, 等级5=1.5m
     */
    public static float getProjectilePunchThroughMeters(int level) {
        if (level <= 0) return 0.0f;
        int rank = getWarframeRank(level);
        // Level 2 gives rank 3 and 0.75 m, and level 5 or above gives rank 6 and 1.5 m.
        return rank * 0.25f; // 每级 +0.25m
    }
    
    private static int getWarframeRank(int level) {
        // The 5 is a literal that matches the level-cap override's return value. No shared
        // constant links them, so the two must change together.
        return Math.min(level, 5) + 1;
    }
}
