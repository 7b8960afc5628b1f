/*
 * Computes a damage bonus fraction against invisible targets that grows by 0.3 per rank, with the
 * level clamped at 10.
 */
package com.veldevio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 幽影锯齿 (Spectral Serration) — 枪械
 * 
 * 对隐身目标造成额外伤害
 */
public class SpectralSerrationEnchantment extends VeldeVioUnobtainableEnchantment {
    
    public SpectralSerrationEnchantment() {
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
     * 获取对隐身目标的伤害加成
     * 每级额外增加30%的伤害
     */
    public static float getInvisibilityDamageBonus(int level) {
        if (level <= 0) return 0.0f;
        // Level 5 gives rank 6 and 6 × 0.3 = 1.8. The clamp caps the bonus at rank 11, which is
        // 3.3, and non-positive levels return 0.
        int rank = Math.min(level, 10) + 1;
        return rank * 0.3f; // 每级 +30% 对隐身目标的伤害
    }
}
