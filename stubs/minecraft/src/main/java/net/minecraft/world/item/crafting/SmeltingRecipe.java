// Stand-in for Minecraft's SmeltingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SmeltingRecipe extends AbstractCookingRecipe {
    /**
     * Minecraft's also takes experience and cooking time.
     */
    public SmeltingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result) {
        super(RecipeType.f_44108_, id, ingredient, result);
    }
}
