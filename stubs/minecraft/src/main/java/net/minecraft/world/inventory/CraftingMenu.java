// Stand-in for Minecraft's CraftingMenu: the block menu, bound to a level position.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class CraftingMenu extends AbstractContainerMenu {
    protected final ContainerLevelAccess access;
    protected final Player player;

    public CraftingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(null, containerId);
        this.access = access;
        this.player = inventory.f_35978_;
    }

    /** stillValid(player): the block is still there (a stand-in world never moves it). */
    @Override
    public boolean m_6875_(Player player) { return true; }
}
