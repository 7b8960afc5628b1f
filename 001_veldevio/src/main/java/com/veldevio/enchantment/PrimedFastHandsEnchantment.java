/*
 * Maps a Fast Hands level to a reload speed multiplier with the clamp-plus-one rank, capped at
 * level 10.
 */
package com.veldevio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 神速手 (Primed Fast Hands) — 枪械/弓
 * 
 * 增加换弹速度 (每 rank +5%)
 */
public class PrimedFastHandsEnchantment extends VeldeVioUnobtainableEnchantment {
    
    public PrimedFastHandsEnchantment() {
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
     * 获取换弹速度倍率
     * 每级增加5%的换弹速度
     */
    public static float getReloadSpeedMultiplier(int level) {
        if (level <= 0) return 1.0f;
        // Level 4 gives rank 5 and 1.25, and anything above 10 clamps to rank 11 and 1.55. This 10
        // matches the level-cap override's literal, so the two must be changed together.
        int rank = Math.min(level, 10) + 1;
        return 1.0f + rank * 0.05f;
    }
}
