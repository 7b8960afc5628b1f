// Stand-in for Minecraft's AnvilMenu: renames the left item and repairs it with a second one of the same kind, for experience levels.
package net.minecraft.world.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AnvilMenu extends ItemCombinerMenu {
    private String itemName;
    private int cost;

    public AnvilMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(containerId, inventory, access, 2);
    }

    /** createResult(): a second item of the same kind adds its durability and 12% (cost 2), a new name costs 1. */
    @Override
    public void createResult() {
        ItemStack left = inputSlots.m_8020_(0);
        ItemStack right = inputSlots.m_8020_(1);
        cost = 0;
        if (left.m_41619_()) {
            resultSlots.m_6836_(0, ItemStack.f_41583_);
            return;
        }
        ItemStack result = left.m_41777_();
        if (!right.m_41619_()) {
            if (!result.m_41763_() || !right.m_150930_(left.m_41720_())) {
                resultSlots.m_6836_(0, ItemStack.f_41583_);
                return;
            }
            int durability = (left.m_41776_() - left.m_41773_()) + (right.m_41776_() - right.m_41773_()) + left.m_41776_() * 12 / 100;
            int damage = Math.max(0, left.m_41776_() - durability);
            if (damage < left.m_41773_()) {
                result.m_41721_(damage);
                cost += 2;
            }
        }
        if (itemName != null && !itemName.isBlank() && !itemName.equals(left.m_41786_().getString())) {
            result.m_41714_(Component.m_237113_(itemName));
            cost += 1;
        }
        resultSlots.m_6836_(0, cost > 0 ? result : ItemStack.f_41583_);
    }

    /** mayPickup(player, hasStack): enough experience levels for the cost. */
    @Override
    protected boolean mayPickup(Player player, boolean hasStack) {
        return player.f_36078_ >= cost && cost > 0;
    }

    /** onTake(player, stack): the levels are paid and both inputs used up. */
    @Override
    protected void onTake(Player player, ItemStack stack) {
        player.m_6749_(-cost);
        inputSlots.m_6836_(0, ItemStack.f_41583_);
        inputSlots.m_6836_(1, ItemStack.f_41583_);
        cost = 0;
    }

    /** setItemName(name) */
    public boolean m_39020_(String name) {
        if (name.equals(itemName)) return false;
        itemName = name;
        createResult();
        return true;
    }

    /** getCost() */
    public int m_39028_() { return cost; }
}
