package com.veldevio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 充沛军需 (Abundant Munitions) — 头盔
 *
 * 潜行消耗 50 经验，在一段时间内减少弹药消耗
 */
public class AbundantMunitionsEnchantment extends VeldeVioUnobtainableEnchantment {

    /** 每级持续时间（200 tick = 10 秒）*/
    public static final int DURATION_TICKS_PER_LEVEL = 200;

    public static final int MAX_LEVEL = 3;

    public AbundantMunitionsEnchantment() {
        super(EnchantmentCategory.ARMOR_HEAD, new EquipmentSlot[]{EquipmentSlot.HEAD});
    }

    @Override
    public int m_6586_() {
        return MAX_LEVEL;
    }

    /** Ticks the ammo saving lasts; 0 for level 0 or below. */
    public static int getDurationTicks(int level) {
        if (level <= 0) return 0;
        return Math.min(level, MAX_LEVEL) * DURATION_TICKS_PER_LEVEL;
    }
}
