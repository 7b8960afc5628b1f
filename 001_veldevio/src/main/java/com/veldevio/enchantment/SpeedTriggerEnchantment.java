/*
 * Turns a Speed Trigger level into a fire rate bonus fraction. The rank from the private
 * clamp-plus-one mapping is multiplied by 10%, then scaled by 0.9 for TaCZ guns or 2.0 for bows,
 * as the caller's flag chooses.
 */
package com.veldevio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 速度发动 (Speed Trigger) — 枪械
 * 
 * 每 rank 提高射速 10% (枪械倍率 0.9, 弓倍率 2.0)
 */
public class SpeedTriggerEnchantment extends VeldeVioUnobtainableEnchantment {
    
    /** 枪械发射速度倍率 */
    public static final double TACZ_FIRE_RATE_MULTIPLIER = 0.9;
    
    /** 原版弓箭射击频率倍率 */
    public static final double BOW_FIRE_RATE_MULTIPLIER = 2.0;
    
    /** 每级增加的发射速率 (10%) */
    public static final float FIRE_RATE_PER_LEVEL = 0.1f;
    
    /** 最大等级 5级 */
    public static final int MAX_LEVEL = 5;
    
    public SpeedTriggerEnchantment() {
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
     * 基础值: 等级1=20%, 等级5=60%
     * 
     * @param level 附魔等级
     * @param isTacz 是否为TaCZ枪械 (true=基础值×0.9, false=基础值×2.0)
     */
    public static float getFireRateBonus(int level, boolean isTacz) {
        if (level <= 0) return 0.0f;
        int rank = getWarframeRank(level);
        float baseBonus = rank * FIRE_RATE_PER_LEVEL;
        // The boolean picks the scale, and the double constant is cast to float so the product
        // stays float. Level 3 gives rank 4 and 0.4, which becomes 0.36 for TaCZ or 0.8 for a bow.
        // Level 9 clamps to rank 6, giving 0.54 or 1.2.
        float multiplier = (float) (isTacz ? TACZ_FIRE_RATE_MULTIPLIER : BOW_FIRE_RATE_MULTIPLIER);
        return baseBonus * multiplier;
    }
    
    private static int getWarframeRank(int level) {
        // Clamps with MAX_LEVEL, so ranks run from 2 at level 1 up to 6 at level 5 and above.
        return Math.min(level, MAX_LEVEL) + 1;
    }
}
