// Stand-in for Minecraft's Container: numbered item slots.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    /** getContainerSize() */
    int m_6643_();

    /** getItem(slot) */
    ItemStack m_8020_(int slot);

    /** setItem(slot, stack) */
    void m_6836_(int slot, ItemStack stack);

    /** setChanged() */
    void m_6596_();

    /** removeItem(slot, count): splits count items off the slot. */
    default ItemStack m_7407_(int slot, int count) {
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_() || count <= 0) return ItemStack.f_41583_;
        ItemStack taken = stack.m_41620_(count);
        m_6596_();
        return taken;
    }

    /** removeItemNoUpdate(slot) */
    default ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    /** stillValid(player) */
    default boolean m_6542_(Player player) { return true; }
}
