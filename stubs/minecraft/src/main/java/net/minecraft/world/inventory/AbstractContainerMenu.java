// Stand-in for Minecraft's AbstractContainerMenu: a menu open for a player.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    public final int f_38840_;
    private final Object menuType;
    /** slots */
    public final net.minecraft.core.NonNullList<Slot> f_38839_ = net.minecraft.core.NonNullList.m_122779_();
    private final java.util.List<int[]> dataSlots = new java.util.ArrayList<>();
    private final java.util.List<ContainerData> dataSources = new java.util.ArrayList<>();

    protected AbstractContainerMenu(Object menuType, int containerId) {
        this.f_38840_ = containerId;
        this.menuType = menuType;
    }

    /** getType() */
    public MenuType<?> m_6772_() { return (MenuType<?>) menuType; }

    /** addSlot(slot) */
    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    /** getSlot(index) */
    public Slot m_38853_(int index) { return f_38839_.get(index); }

    /** addDataSlots(data) */
    protected void m_38884_(ContainerData data) { dataSources.add(data); }

    /** setData(id, value): the id counts across every data source added. */
    public void m_7511_(int id, int value) {
        for (ContainerData data : dataSources) {
            if (id < data.m_6499_()) {
                data.m_8050_(id, value);
                return;
            }
            id -= data.m_6499_();
        }
    }

    /** broadcastChanges(): the client would be sent the changed slots. */
    public void m_38946_() {}

    /** slotsChanged(container) */
    public void m_6199_(net.minecraft.world.Container container) {}

    /** quickMoveStack(player, index) */
    public net.minecraft.world.item.ItemStack m_7648_(Player player, int index) { return net.minecraft.world.item.ItemStack.f_41583_; }

    /** clicked(slot, button, type, player): a pick-up click takes the slot's stack into the player's inventory (the stand-in has no carried stack); quick moves go through quickMoveStack. */
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        if (slotId < 0 || slotId >= f_38839_.size()) return;
        Slot slot = f_38839_.get(slotId);
        if (type == ClickType.QUICK_MOVE) {
            m_7648_(player, slotId);
        } else if (type == ClickType.PICKUP && slot.m_6657_() && slot.m_8010_(player)) {
            net.minecraft.world.item.ItemStack taken = slot.m_6201_(slot.m_7993_().m_41613_());
            slot.m_142406_(player, taken);
            if (!player.m_150109_().m_36054_(taken)) player.m_36176_(taken, false);
        }
    }

    /** moveItemStackTo(stack, from, to, reverse): merges into, then fills, the slots from..to-1. */
    protected boolean m_38903_(net.minecraft.world.item.ItemStack stack, int from, int to, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int k = 0; k < to - from && !stack.m_41619_(); k++) {
                Slot slot = f_38839_.get(reverse ? to - 1 - k : from + k);
                net.minecraft.world.item.ItemStack in = slot.m_7993_();
                if (pass == 0 && !in.m_41619_() && net.minecraft.world.item.ItemStack.m_150942_(in, stack)) {
                    int n = Math.min(stack.m_41613_(), in.m_41741_() - in.m_41613_());
                    if (n > 0) {
                        in.m_41769_(n);
                        stack.m_41774_(n);
                        slot.m_6654_();
                        moved = true;
                    }
                } else if (pass == 1 && in.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** clearContainer(player, container): gives the container's stacks back to the player. */
    protected void m_150411_(Player player, net.minecraft.world.Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            net.minecraft.world.item.ItemStack stack = container.m_8016_(i);
            if (!stack.m_41619_() && !player.m_150109_().m_36054_(stack)) player.m_36176_(stack, false);
        }
    }

    /** clickMenuButton(player, id): true when the button did something. */
    public boolean m_6366_(Player player, int id) { return false; }

    /** stillValid(player) */
    public abstract boolean m_6875_(Player player);

    /** removed(player) */
    public void m_6877_(Player player) {}
}
