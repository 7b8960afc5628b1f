// Stand-in for Minecraft's CraftingMenu: a 3x3 grid (slots 1-9) whose crafting recipe shows in the result slot (0).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public class CraftingMenu extends AbstractContainerMenu {
    private final CraftingContainer craftSlots = new TransientCraftingContainer(this, 3, 3);
    private final ResultContainer resultSlots = new ResultContainer();
    protected final ContainerLevelAccess access;
    protected final Player player;

    public CraftingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(null, containerId);
        this.access = access;
        this.player = inventory.f_35978_;
        m_38897_(new Slot(resultSlots, 0, 124, 35) {
            @Override public boolean m_5857_(ItemStack stack) { return false; }

            /** onTake: one of each grid stack is used up. */
            @Override
            public void m_142406_(Player p, ItemStack stack) {
                for (int i = 0; i < craftSlots.m_6643_(); i++) {
                    if (!craftSlots.m_8020_(i).m_41619_()) craftSlots.m_7407_(i, 1);
                }
            }
        });
        for (int i = 0; i < 9; i++) m_38897_(new Slot(craftSlots, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
    }

    /** slotsChanged(container): the result is remade through the access, on the server. */
    @Override
    public void m_6199_(Container container) {
        access.m_39292_((level, pos) -> {
            if (level.f_46443_) return;
            resultSlots.m_6836_(0, level.m_7465_().m_44015_(RecipeType.f_44107_, craftSlots, level)
                    .map(r -> r.m_5874_(craftSlots, null)).orElse(ItemStack.f_41583_));
        });
    }

    /** removed(player): the grid goes back to the player, through the access. */
    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        access.m_39292_((level, pos) -> m_150411_(player, craftSlots));
    }

    /** stillValid(player): the block is still there (a stand-in world never moves it). */
    @Override
    public boolean m_6875_(Player player) { return true; }
}
