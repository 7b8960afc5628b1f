// Stand-in for Create's SandPaperPolishingRecipe.
package com.simibubi.create.content.equipment.sandPaper;

import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class SandPaperPolishingRecipe extends ProcessingRecipe<SandPaperPolishingRecipe.SandPaperInv> {
    public SandPaperPolishingRecipe(ResourceLocation id, Ingredient ingredient, List<ItemStack> results) {
        super(AllRecipeTypes.SANDPAPER_POLISHING.getType(), id, ingredient, results);
    }

    public static class SandPaperInv extends RecipeWrapper {
        public SandPaperInv(ItemStack stack) {
            super(new ItemStackHandler(1));
            inv.setStackInSlot(0, stack);
        }
    }
}
