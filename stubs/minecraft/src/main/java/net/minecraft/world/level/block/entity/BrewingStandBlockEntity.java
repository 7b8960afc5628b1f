// Stand-in for Minecraft's BrewingStandBlockEntity: three bottles, an ingredient and blaze powder; a brew takes 400 ticks and one fuel.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.BrewingStandMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BrewingStandBlockEntity extends BaseContainerBlockEntity {
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(5, ItemStack.f_41583_);
    private int brewTime;
    private Item ingredient;
    private int fuel;
    /** dataAccess: 0 the brew time left, 1 the fuel */
    protected final ContainerData f_58978_ = new ContainerData() {
        @Override public int m_6413_(int index) { return index == 0 ? brewTime : index == 1 ? fuel : 0; }
        @Override public void m_8050_(int index, int value) {
            if (index == 0) brewTime = value;
            if (index == 1) fuel = value;
        }
        @Override public int m_6499_() { return 2; }
    };

    public BrewingStandBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.BREWING_STAND, pos, state);
    }

    @Override
    protected Component m_6820_() { return Component.m_237115_("container.brewing"); }

    /** serverTick(level, pos, state, stand): refuels from blaze powder, starts a brew with one fuel, brews when the time runs out. */
    public static void m_155285_(Level level, BlockPos pos, BlockState state, BrewingStandBlockEntity stand) {
        // Unlike Minecraft, this tick never marks the stand changed and never updates the bottles
        // shown in the block state.
        ItemStack fuelStack = stand.items.get(4);
        if (stand.fuel <= 0 && fuelStack.m_150930_(Items.f_42593_)) {
            stand.fuel = 20;
            fuelStack.m_41774_(1);
        }
        boolean brewable = stand.isBrewable();
        ItemStack ingredientStack = stand.items.get(3);
        if (stand.brewTime > 0) {
            stand.brewTime--;
            if (stand.brewTime == 0 && brewable) {
                stand.doBrew();
            } else if (!brewable || !ingredientStack.m_150930_(stand.ingredient)) {
                stand.brewTime = 0;
            }
        } else if (brewable && stand.fuel > 0) {
            stand.fuel--;
            stand.brewTime = 400;
            stand.ingredient = ingredientStack.m_41720_();
        }
    }

    private boolean isBrewable() {
        ItemStack ingredientStack = items.get(3);
        if (ingredientStack.m_41619_() || !PotionBrewing.isIngredient(ingredientStack)) return false;
        for (int i = 0; i < 3; i++) {
            if (PotionBrewing.hasMix(items.get(i), ingredientStack)) return true;
        }
        return false;
    }

    /**
     * Unlike Minecraft, brewing here plays no sound and leaves no crafting remainder of the
     * ingredient behind.
     */
    private void doBrew() {
        ItemStack ingredientStack = items.get(3);
        for (int i = 0; i < 3; i++) items.set(i, PotionBrewing.mix(ingredientStack, items.get(i)));
        ingredientStack.m_41774_(1);
    }

    @Override public int m_6643_() { return items.size(); }
    @Override public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }
    @Override public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); m_6596_(); }

    /** stillValid(player): the stand is still the block entity at its position. */
    @Override
    public boolean m_6542_(Player player) { return f_58857_ != null && f_58857_.m_7702_(f_58858_) == this; }

    @Override
    protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        return new BrewingStandMenu(id, inventory, this, f_58978_);
    }
}
