// Stand-in for Create's RecipeApplier: the outputs of a recipe applied to every item of a stack.
package com.simibubi.create.foundation.recipe;

import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

public class RecipeApplier {
    /**
     * returnProcessingRemainder is never read here; in Create it decides whether the recipe's
     * remainder items join the outputs.
     */
    public static List<ItemStack> applyRecipeOn(Level level, ItemStack stack, Recipe<?> recipe, boolean returnProcessingRemainder) {
        List<ItemStack> out = new ArrayList<>();
        for (int i = 0; i < stack.m_41613_(); i++) {
            List<ItemStack> rolled = recipe instanceof ProcessingRecipe<?> pr ? pr.rollResults() : List.of(recipe.m_8043_(level.m_9598_()).m_41777_());
            for (ItemStack r : rolled) merge(out, r);
        }
        return out;
    }

    private static void merge(List<ItemStack> out, ItemStack stack) {
        for (ItemStack existing : out) {
            if (ItemHandlerHelper.canItemStacksStack(existing, stack)) {
                int n = Math.min(stack.m_41613_(), existing.m_41741_() - existing.m_41613_());
                existing.m_41769_(n);
                stack.m_41774_(n);
                if (stack.m_41619_()) return;
            }
        }
        out.add(stack);
    }
}
