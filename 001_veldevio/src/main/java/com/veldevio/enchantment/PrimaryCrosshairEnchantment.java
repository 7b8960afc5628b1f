/*
 * Helmet enchantment whose level sets how much ammo each Primary Crosshair stack saves.
 */
package com.veldevio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 主要准星 (Primary Crosshair) — 头盔
 *
 * 命中弱点叠层，每层节省弹药
 */
public class PrimaryCrosshairEnchantment extends VeldeVioUnobtainableEnchantment {

    /** 每级每层节省的弹药（5%）*/
    public static final float AMMO_EFFICIENCY_PER_STACK_PER_LEVEL = 0.05f;

    public static final int MAX_LEVEL = 3;

    public PrimaryCrosshairEnchantment() {
        super(EnchantmentCategory.ARMOR_HEAD, new EquipmentSlot[]{EquipmentSlot.HEAD});
    }

    @Override
    public int m_6586_() {
        return MAX_LEVEL;
    }

    /** Ammo saving per stack; 0 for level 0 or below. */
    public static float getAmmoEfficiencyPerStack(int level) {
        if (level <= 0) return 0.0f;
        // Levels above 3 count as 3. Level 1 gives 0.05 per stack, so the test's four head-shot
        // stacks give 0.2; level 5 still gives 0.15.
        return Math.min(level, MAX_LEVEL) * AMMO_EFFICIENCY_PER_STACK_PER_LEVEL;
    }
}
