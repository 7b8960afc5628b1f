// Stand-in for Farmer's Delight's CookingPotMenu: the menu of a pot, on the server from the pot, on the client from its position.
package vectorwing.farmersdelight.common.block.entity.container;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;

public class CookingPotMenu extends AbstractContainerMenu {
    protected final CookingPotBlockEntity blockEntity;
    protected final ContainerData cookingPotData;

    public CookingPotMenu(int windowId, Inventory inventory, CookingPotBlockEntity blockEntity, ContainerData data) {
        super(null, windowId);
        this.blockEntity = blockEntity;
        this.cookingPotData = data;
        m_38884_(data);
    }

    public CookingPotMenu(int windowId, Inventory inventory, FriendlyByteBuf data) {
        this(windowId, inventory, getBlockEntity(inventory, data), new SimpleContainerData(4));
    }

    private static CookingPotBlockEntity getBlockEntity(Inventory inventory, FriendlyByteBuf data) {
        if (inventory.f_35978_.m_9236_().m_7702_(data.m_130135_()) instanceof CookingPotBlockEntity pot) return pot;
        throw new IllegalStateException("Block entity is not a cooking pot");
    }

    @Override
    public boolean m_6875_(Player player) { return blockEntity != null && !blockEntity.m_58901_(); }
}
