// Stand-in for Minecraft's CraftingContainer: the grid a crafting recipe reads.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public interface CraftingContainer extends Container {
}
