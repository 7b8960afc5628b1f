package com.veldevio.enchantment;

import com.veldevio.config.VeldeVioConfig;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Base of every veldevio enchantment: very rare, and kept off the enchanting table while the
 * config's restrictEnchantingTable is on. Books come from the mod's own rewards instead.
 */
public class VeldeVioUnobtainableEnchantment extends Enchantment {

    public VeldeVioUnobtainableEnchantment(EnchantmentCategory category, EquipmentSlot[] slots) {
        super(Rarity.VERY_RARE, category, slots);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return !VeldeVioConfig.RESTRICT_ENCHANTING_TABLE.get() && super.canApplyAtEnchantingTable(stack);
    }
}
