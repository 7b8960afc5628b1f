// Stand-in for Minecraft's player Inventory: 36 main slots, 4 armour slots, 1 off-hand slot.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory implements net.minecraft.world.Container {
    public final ItemStack[] items = new ItemStack[41];
    public int f_35977_;
    public final Player f_35978_;

    /** items: the 36 main slots (hotbar first), a view of the slots above */
    public final net.minecraft.core.NonNullList<ItemStack> f_35974_ = net.minecraft.core.NonNullList.view(items, 0, 36);
    /** armor: feet, legs, chest, head */
    public final net.minecraft.core.NonNullList<ItemStack> f_35975_ = net.minecraft.core.NonNullList.view(items, 36, 40);
    /** offhand */
    public final net.minecraft.core.NonNullList<ItemStack> f_35976_ = net.minecraft.core.NonNullList.view(items, 40, 41);

    public Inventory(Player player) {
        this.f_35978_ = player;
        java.util.Arrays.fill(items, ItemStack.f_41583_);
    }

    /** setChanged() */
    @Override
    public void m_6596_() {}

    /** getContainerSize() */
    @Override
    public int m_6643_() { return items.length; }

    /** getItem(slot) */
    @Override
    public ItemStack m_8020_(int slot) { return items[slot]; }

    /** setItem(slot, stack) */
    @Override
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
