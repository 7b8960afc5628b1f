// Stand-in for Minecraft's player Inventory: 36 main slots, 4 armour slots, 1 off-hand slot.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[41];
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
        java.util.Arrays.fill(items, ItemStack.f_41583_);
    }

    /** getContainerSize() */
    public int m_6643_() { return items.length; }

    /** getItem(slot) */
    public ItemStack m_8020_(int slot) { return items[slot]; }

    /** setItem(slot, stack) */
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }

    /** getSelected() */
    public ItemStack m_36056_() { return items[f_35977_]; }

    /** add(stack): into the first free main slot; false when there is none. */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < 36; i++) {
            if (items[i].m_41619_()) {
                items[i] = stack;
                return true;
            }
        }
        return false;
    }
}
