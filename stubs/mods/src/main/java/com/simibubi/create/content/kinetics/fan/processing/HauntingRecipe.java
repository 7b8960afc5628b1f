// Stand-in for Create's HauntingRecipe (a fan recipe).
package com.simibubi.create.content.kinetics.fan.processing;

import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class HauntingRecipe extends ProcessingRecipe<HauntingRecipe.HauntingWrapper> {
    public HauntingRecipe(ResourceLocation id, Ingredient ingredient, List<ItemStack> results) {
        super(AllRecipeTypes.HAUNTING.getType(), id, ingredient, results);
    }

    public static class HauntingWrapper extends RecipeWrapper {
        public HauntingWrapper() {
            super(new ItemStackHandler(1));
        }
    }
}
