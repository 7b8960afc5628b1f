// Stand-in for Minecraft's AbstractContainerMenu: a menu open for a player.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    public final int f_38840_;

    protected AbstractContainerMenu(Object menuType, int containerId) {
        this.f_38840_ = containerId;
    }

    /** clickMenuButton(player, id): true when the button did something. */
    public boolean m_6366_(Player player, int id) { return false; }

    /** stillValid(player) */
    public abstract boolean m_6875_(Player player);

    /** removed(player) */
    public void m_6877_(Player player) {}
}
