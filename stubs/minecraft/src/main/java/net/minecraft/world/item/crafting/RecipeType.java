// Stand-in for Minecraft's RecipeType.
package net.minecraft.world.item.crafting;

/**
 * Unlike Minecraft, these types are never put in a registry.
 */
public interface RecipeType<T extends Recipe<?>> {
    /** CRAFTING */
    RecipeType<CraftingRecipe> f_44107_ = m_44119_("crafting");
    /** SMELTING */
    RecipeType<SmeltingRecipe> f_44108_ = m_44119_("smelting");
    /** BLASTING */
    RecipeType<BlastingRecipe> f_44109_ = m_44119_("blasting");
    /** SMOKING */
    RecipeType<SmokingRecipe> f_44110_ = m_44119_("smoking");
    /** SMITHING */
    RecipeType<SmithingRecipe> f_44113_ = m_44119_("smithing");

    /** simple(id) */
    static <T extends Recipe<?>> RecipeType<T> m_44119_(String id) {
        return new RecipeType<>() {
            @Override
            public String toString() { return id; }
        };
    }
}
