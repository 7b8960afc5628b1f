// Stand-in for Minecraft's MenuConstructor.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

@FunctionalInterface
public interface MenuConstructor {
    /** createMenu(id, inventory, player) */
    AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player);
}
