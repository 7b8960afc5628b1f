/*
 * Computes a magazine capacity multiplier from the enchantment level, clamped at 10 and offset by
 * one rank.
 */
package com.veldevio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 弹匣扭曲 (Primed Magazine Warp) — 枪械
 * 
 * 增加弹容量 (每 rank +5%)
 */
public class PrimedMagazineWarpEnchantment extends VeldeVioUnobtainableEnchantment {
    
    public PrimedMagazineWarpEnchantment() {
        super(EnchantmentCategory.BOW, 
                new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public int m_6586_() {
        return 10;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return true;
    }
    
    /**
     * 获取弹容量倍率
     * 每级增加5%的弹容量
     */
    public static float getMagazineMultiplier(int level) {
        if (level <= 0) return 1.0f;
        // Level 2 gives rank 3 and 1.15, and level 10 or higher gives rank 11 and 1.55.
        // Non-positive levels return 1.0 before any rank is computed.
        int rank = Math.min(level, 10) + 1;
        return 1.0f + rank * 0.05f;
    }
}
