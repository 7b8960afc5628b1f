// Stand-in for Minecraft's ResultContainer: a one-slot container for a result.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class ResultContainer extends SimpleContainer {
    public ResultContainer() {
        super(1);
    }

    @Override
    public net.minecraft.world.item.ItemStack m_8020_(int slot) { return super.m_8020_(0); }

    @Override
    public void m_6836_(int slot, net.minecraft.world.item.ItemStack stack) { super.m_6836_(0, stack); }
}
