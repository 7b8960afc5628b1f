// Stand-in for Minecraft's Slot: one slot of a container shown in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    /** slot: the index in the container */
    private final int f_40217_;
    public final Container f_40218_;
    public final int f_40220_;
    public final int f_40221_;

    public Slot(Container container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.f_40217_ = slot;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    /** getContainerSlot() */
    public int m_150661_() { return f_40217_; }

    /** mayPlace(stack) */
    public boolean m_5857_(ItemStack stack) { return true; }

    /** mayPickup(player) */
    public boolean m_8010_(Player player) { return true; }

    /** onTake(player, stack) */
    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }

    /** hasItem() */
    public boolean m_6657_() { return !m_7993_().m_41619_(); }

    /** getItem() */
    public ItemStack m_7993_() { return f_40218_.m_8020_(f_40217_); }

    /** set(stack) */
    public void m_5852_(ItemStack stack) {
        f_40218_.m_6836_(f_40217_, stack);
        m_6654_();
    }

    /** setChanged() */
    public void m_6654_() { f_40218_.m_6596_(); }

    /** remove(count) */
    public ItemStack m_6201_(int count) { return f_40218_.m_7407_(f_40217_, count); }
}
