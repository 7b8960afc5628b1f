// Stand-in for Forge's ItemStackHandler: a list of stacks.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    @Override public int getSlots() { return stacks.size(); }
    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    /**
     * Unlike Forge's handler, this one neither checks the slot range first nor calls
     * onContentsChanged afterwards.
     */
    @Override public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
}
