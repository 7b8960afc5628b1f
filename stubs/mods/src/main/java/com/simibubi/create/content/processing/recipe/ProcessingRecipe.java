// Stand-in for Create's ProcessingRecipe: one ingredient in the first slot, a list of results.
package com.simibubi.create.content.processing.recipe;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public abstract class ProcessingRecipe<T extends Container> implements Recipe<T> {
    protected final ResourceLocation id;
    protected final RecipeType<?> type;
    protected final Ingredient ingredient;
    protected final List<ItemStack> results;

    protected ProcessingRecipe(RecipeType<?> type, ResourceLocation id, Ingredient ingredient, List<ItemStack> results) {
        this.type = type;
        this.id = id;
        this.ingredient = ingredient;
        this.results = results;
    }

    /** rollResults(): the results of one input item. */
    public List<ItemStack> rollResults() {
        // Every result is copied in full each time; Create rolls each output's chance, so an
        // output may be missed.
        List<ItemStack> rolled = new ArrayList<>();
        for (ItemStack r : results) rolled.add(r.m_41777_());
        return rolled;
    }

    @Override public boolean m_5818_(T container, Level level) { return ingredient.test(container.m_8020_(0)); }
    @Override public ItemStack m_5874_(T container, RegistryAccess access) { return m_8043_(access); }
    @Override public ItemStack m_8043_(RegistryAccess access) { return results.isEmpty() ? ItemStack.f_41583_ : results.get(0); }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeType<?> m_6671_() { return type; }
}
