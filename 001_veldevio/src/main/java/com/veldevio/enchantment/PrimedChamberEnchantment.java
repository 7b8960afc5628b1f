/*
 * Maps a Primed Chamber level from 1 to 3 to a fixed first-shot damage multiplier, using a lookup
 * switch instead of a rank formula.
 */
package com.veldevio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Primed Chamber (预置弹膛) — 枪械
 * 
 * 首弹伤害倍率
 */
public class PrimedChamberEnchantment extends VeldeVioUnobtainableEnchantment {
    
    public PrimedChamberEnchantment() {
        super(EnchantmentCategory.BOW, 
                new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return true;
    }
    
    /**
     * 获取首弹伤害倍率
     */
    public static float getFirstBulletDamageMultiplier(int level) {
        if (level <= 0) return 1.0f;
        // 1级: 1.25x, 2级: 1.5x, 3级: 2.0x
        switch (level) {
            case 1: return 1.25f;
            case 2: return 1.5f;
            case 3: return 2.0f;
            // Any level above 3 lands here and returns the neutral 1.0, because nothing clamps the
            // level before the switch.
            default: return 1.0f;
        }
    }
}
