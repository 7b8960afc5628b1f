// Stand-in for Create's SplashingRecipe (a fan recipe).
package com.simibubi.create.content.kinetics.fan.processing;

import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class SplashingRecipe extends ProcessingRecipe<SplashingRecipe.SplashingWrapper> {
    public SplashingRecipe(ResourceLocation id, Ingredient ingredient, List<ItemStack> results) {
        super(AllRecipeTypes.SPLASHING.getType(), id, ingredient, results);
    }

    public static class SplashingWrapper extends RecipeWrapper {
        public SplashingWrapper() {
            super(new ItemStackHandler(1));
        }
    }
}
