// Stand-in for Farmer's Delight's CookingPotMenu: the menu of a pot, on the server from the pot, on the client from its position.
// Slots: 0-5 ingredients, 6 the meal (shown only), 7 the container, 8 the served output, then the player's 36.
package vectorwing.farmersdelight.common.block.entity.container;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;

public class CookingPotMenu extends AbstractContainerMenu {
    private static final int POT_SLOTS = 9;
    protected final CookingPotBlockEntity blockEntity;
    protected final ContainerData cookingPotData;

    public CookingPotMenu(int windowId, Inventory inventory, CookingPotBlockEntity blockEntity, ContainerData data) {
        // The menu type passed here is null, unlike Farmer's Delight, which passes its registered
        // cooking pot menu type.
        super(null, windowId);
        this.blockEntity = blockEntity;
        this.cookingPotData = data;
        Container pot = blockEntity.getInventory();
        for (int i = 0; i < CookingPotBlockEntity.MEAL_DISPLAY_SLOT; i++) m_38897_(new Slot(pot, i, 30 + (i % 3) * 18, 17 + (i / 3) * 18));
        m_38897_(new Slot(pot, CookingPotBlockEntity.MEAL_DISPLAY_SLOT, 124, 26) {
            @Override public boolean m_5857_(ItemStack stack) { return false; }
            @Override public boolean m_8010_(Player player) { return false; }
        });
        m_38897_(new Slot(pot, CookingPotBlockEntity.CONTAINER_SLOT, 92, 55));
        m_38897_(new Slot(pot, CookingPotBlockEntity.OUTPUT_SLOT, 124, 55) {
            @Override public boolean m_5857_(ItemStack stack) { return false; }
        });
        for (int i = 9; i < 36; i++) m_38897_(new Slot(inventory, i, 8 + (i % 9) * 18, 84 + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) m_38897_(new Slot(inventory, i, 8 + i * 18, 142));
        m_38884_(data);
    }

    public CookingPotMenu(int windowId, Inventory inventory, FriendlyByteBuf data) {
        this(windowId, inventory, getBlockEntity(inventory, data), new SimpleContainerData(4));
    }

    private static CookingPotBlockEntity getBlockEntity(Inventory inventory, FriendlyByteBuf data) {
        if (inventory.f_35978_.m_9236_().m_7702_(data.m_130135_()) instanceof CookingPotBlockEntity pot) return pot;
        throw new IllegalStateException("Block entity is not a cooking pot");
    }

    /** Shift-click: the player's stacks go to the ingredients (bowls to the container slot), the pot's to the player. */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_() || !slot.m_8010_(player)) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack original = stack.m_41777_();
        boolean moved = index < POT_SLOTS
                ? m_38903_(stack, POT_SLOTS, POT_SLOTS + 36, false)
                : m_38903_(stack, stack.m_150930_(net.minecraft.world.item.Items.BOWL) ? CookingPotBlockEntity.CONTAINER_SLOT : 0,
                        stack.m_150930_(net.minecraft.world.item.Items.BOWL) ? CookingPotBlockEntity.CONTAINER_SLOT + 1 : CookingPotBlockEntity.MEAL_DISPLAY_SLOT, false);
        if (!moved) return ItemStack.f_41583_;
        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        return original;
    }

    /**
     * Only checks that the pot has not been removed, unlike Farmer's Delight, which also checks
     * that the block is still a cooking pot and that the player is within reach.
     */
    @Override
    public boolean m_6875_(Player player) { return blockEntity != null && !blockEntity.m_58901_(); }
}
