// Stand-in for Minecraft's SmithingMenu: template, base and addition make the first matching smithing recipe's result.
package net.minecraft.world.inventory;

import java.util.Optional;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.level.Level;

public class SmithingMenu extends ItemCombinerMenu {
    private final Level level;
    private SmithingRecipe selectedRecipe;

    public SmithingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(containerId, inventory, access, 3);
        this.level = inventory.f_35978_.m_9236_();
    }

    @Override
    public void createResult() {
        Optional<SmithingRecipe> recipe = level.m_7465_().m_44015_(RecipeType.f_44113_, inputSlots, level);
        selectedRecipe = recipe.orElse(null);
        // Assembles with a null registry access and skips Minecraft's enabled-feature check and
        // recipe-used record.
        resultSlots.m_6836_(0, recipe.map(r -> r.m_5874_(inputSlots, null)).orElse(ItemStack.f_41583_));
    }

    @Override
    protected boolean mayPickup(Player player, boolean hasStack) {
        return selectedRecipe != null && selectedRecipe.m_5818_(inputSlots, level);
    }

    /** onTake(player, stack): one of each input is used up. */
    @Override
    protected void onTake(Player player, ItemStack stack) {
        // Plays no smithing sound, unlike Minecraft's.
        for (int i = 0; i < 3; i++) {
            ItemStack input = inputSlots.m_8020_(i);
            if (!input.m_41619_()) inputSlots.m_7407_(i, 1);
        }
    }
}
