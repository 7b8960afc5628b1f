// Stand-in for Minecraft's Enchantment with Forge's book and table checks.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
    }

    /** getMaxLevel() */
    public int m_6586_() { return 1; }

    /** canEnchant(stack) */
    public boolean m_6081_(ItemStack stack) { return true; }

    /** isTreasureOnly() */
    public boolean m_6591_() { return false; }

    /** isDiscoverable() */
    public boolean m_6594_() { return true; }

    /** Forge: whether the enchanting table may put it on the stack. */
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return m_6081_(stack); }

    /** Forge: whether a book may carry it. */
    public boolean isAllowedOnBooks() { return true; }

    /** getDescriptionId() */
    public String m_44704_() {
        ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(this);
        return "enchantment." + (id == null ? "unregistered" : id.m_135827_() + "." + id.m_135815_());
    }
}
