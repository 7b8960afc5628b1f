// Stand-in for Minecraft's AbstractCookingRecipe: one ingredient in the first slot, one result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
    protected final RecipeType<?> f_43728_;
    protected final ResourceLocation f_43729_;
    protected final Ingredient f_43731_;
    protected final ItemStack f_43732_;

    /**
     * Takes no group, experience or cooking time, which the game's constructor takes and its
     * furnaces read.
     */
    public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, Ingredient ingredient, ItemStack result) {
        this.f_43728_ = type;
        this.f_43729_ = id;
        this.f_43731_ = ingredient;
        this.f_43732_ = result;
    }

    @Override public boolean m_5818_(Container container, Level level) { return f_43731_.test(container.m_8020_(0)); }
    @Override public ItemStack m_5874_(Container container, RegistryAccess access) { return f_43732_.m_41777_(); }
    @Override public ItemStack m_8043_(RegistryAccess access) { return f_43732_; }
    @Override public ResourceLocation m_6423_() { return f_43729_; }
    @Override public RecipeType<?> m_6671_() { return f_43728_; }
}
