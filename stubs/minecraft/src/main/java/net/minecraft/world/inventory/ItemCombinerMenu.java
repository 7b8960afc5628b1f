// Stand-in for Minecraft's ItemCombinerMenu: input slots whose changes remake a result slot (anvil, smithing table).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class ItemCombinerMenu extends AbstractContainerMenu {
    protected final ContainerLevelAccess access;
    protected final Player player;
    protected final Container inputSlots;
    protected final ResultContainer resultSlots = new ResultContainer();

    protected ItemCombinerMenu(int containerId, Inventory inventory, ContainerLevelAccess access, int inputs) {
        // No menu type is passed, so getType() gives null, unlike Minecraft's, which takes the
        // type.
        super(null, containerId);
        this.access = access;
        this.player = inventory.f_35978_;
        this.inputSlots = new SimpleContainer(inputs) {
            @Override
            public void m_6596_() { ItemCombinerMenu.this.m_6199_(this); }
        };
        // Input slots accept any item and no player inventory slots are added, unlike Minecraft's.
        for (int i = 0; i < inputs; i++) m_38897_(new Slot(inputSlots, i, 0, 0));
        m_38897_(new Slot(resultSlots, 0, 0, 0) {
            @Override public boolean m_5857_(ItemStack stack) { return false; }
            @Override public boolean m_8010_(Player p) { return mayPickup(p, m_6657_()); }
            @Override public void m_142406_(Player p, ItemStack stack) { onTake(p, stack); }
        });
    }

    protected abstract boolean mayPickup(Player player, boolean hasStack);

    protected abstract void onTake(Player player, ItemStack stack);

    public abstract void createResult();

    @Override
    public void m_6199_(Container container) {
        if (container == inputSlots) createResult();
    }

    /** removed(player): the inputs go back to the player, through the access. */
    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        access.m_39292_((level, pos) -> m_150411_(player, inputSlots));
    }

    /** stillValid(player): the block is still there (a stand-in world never moves it). */
    @Override
    public boolean m_6875_(Player player) { return true; }
}
