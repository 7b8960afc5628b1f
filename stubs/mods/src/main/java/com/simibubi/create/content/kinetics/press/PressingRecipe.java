// Stand-in for Create's PressingRecipe.
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class PressingRecipe extends ProcessingRecipe<RecipeWrapper> {
    public PressingRecipe(ResourceLocation id, Ingredient ingredient, List<ItemStack> results) {
        super(AllRecipeTypes.PRESSING.getType(), id, ingredient, results);
    }
}
