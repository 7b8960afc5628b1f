/*
 * Computes a fire rate bonus of 7.5% per rank, scaled by a TaCZ factor or a bow factor, and
 * exposes a fixed combo crit chance constant of 0.3.
 */
package com.veldevio.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * 义警热忱 (Vigilante Fervor) — 枪械
 * 
 * 每 rank 射速 +7.5% (枪械倍率 0.9, 弓倍率 2.0), 附带连击暴击率
 */
public class VigilanteFervorEnchantment extends VeldeVioUnobtainableEnchantment {
    
    /** TaCZ枪械发射速度倍率 */
    public static final double TACZ_FIRE_RATE_MULTIPLIER = 0.9;
    
    /** 原版弓箭射击频率倍率 */
    public static final double BOW_FIRE_RATE_MULTIPLIER = 2.0;
    
    /** 每级基础射速加成 (7.5%) */
    public static final float FIRE_RATE_BASE_PER_LEVEL = 0.075f;
    
    /** 最大等级 5级 */
    public static final int MAX_LEVEL = 5;
    
    /** 连击暴击率 */
    public static final float COMBO_CRIT_CHANCE = 0.3f;
    
    public VigilanteFervorEnchantment() {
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
     * 获取基础射速加成
     * 基础值: 等级1=15%, 等级5=45%
     * 
     * @param level 附魔等级
     * @param isTacz 是否为TaCZ枪械 (true=基础值×0.9, false=基础值×2.0)
     */
    public static float getFireRateBonus(int level, boolean isTacz) {
        if (level <= 0) return 0.0f;
        int rank = getWarframeRank(level);
        float baseBonus = rank * FIRE_RATE_BASE_PER_LEVEL;
        // Level 2 gives rank 3 and 3 × 0.075 = 0.225, which becomes about 0.2025 for TaCZ or 0.45
        // for a bow. Levels above 5 clamp to rank 6, for at most 0.405 or 0.9.
        float multiplier = (float) (isTacz ? TACZ_FIRE_RATE_MULTIPLIER : BOW_FIRE_RATE_MULTIPLIER);
        return baseBonus * multiplier;
    }
    
    private static int getWarframeRank(int level) {
        // Ties the clamp to MAX_LEVEL, the value the level-cap override returns, so the rank never
        // goes past 6.
        return Math.min(level, MAX_LEVEL) + 1;
    }
}
