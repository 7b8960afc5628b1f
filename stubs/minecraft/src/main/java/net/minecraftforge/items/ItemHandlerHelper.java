// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    /** Whether two stacks could be one stack: same item, same tags, and the item stacks. */
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        if (a.m_41619_() || b.m_41619_() || a.m_41720_() != b.m_41720_() || a.m_41741_() <= 1) return false;
        return ItemStack.m_150942_(a, b);
    }
}
