/*
 * Tells whether an item stack's tag carries the flag that switches the mod's enchantments off.
 */
package com.veldevio.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class PlayerEnchantmentHelper {
    /** Item tag that switches a stack's veldevio enchantments off. */
    public static final String TAG_ENCHANT_DISABLED = "veldevio:enchant_disabled";

    private PlayerEnchantmentHelper() {
    }

    public static boolean isEnchantDisabled(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A stack with no tag at all is never disabled.
        return tag != null && tag.m_128471_(TAG_ENCHANT_DISABLED);
    }
}
