// Stand-in for Minecraft's RecipeManager: the recipes of the game and the mods, looked up by type and input.
// The data-pack recipes the jobs use are added in code (vanilla's here, the stand-in mods' by each mod).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class RecipeManager {
    public static final RecipeManager INSTANCE = new RecipeManager();

    private final List<Recipe<?>> recipes = new ArrayList<>();

    private RecipeManager() {
        add(new SmeltingRecipe(new ResourceLocation("iron_ingot_from_smelting_raw_iron"), Ingredient.m_43929_(Items.RAW_IRON), new ItemStack(Items.IRON_INGOT)));
        add(new BlastingRecipe(new ResourceLocation("iron_ingot_from_blasting_raw_iron"), Ingredient.m_43929_(Items.RAW_IRON), new ItemStack(Items.IRON_INGOT)));
        add(new SmeltingRecipe(new ResourceLocation("glass"), Ingredient.m_43929_(Items.SAND), new ItemStack(Items.GLASS)));
        add(new SmeltingRecipe(new ResourceLocation("cooked_beef"), Ingredient.m_43929_(Items.BEEF), new ItemStack(Items.COOKED_BEEF)));
        add(new SmokingRecipe(new ResourceLocation("cooked_beef_from_smoking"), Ingredient.m_43929_(Items.BEEF), new ItemStack(Items.COOKED_BEEF)));
        add(new ShapelessRecipe(new ResourceLocation("oak_planks"), new ItemStack(net.minecraft.world.level.block.Blocks.OAK_PLANKS, 4),
                Ingredient.m_43929_(net.minecraft.world.level.block.Blocks.f_49999_)));
        add(new SmithingTransformRecipe(new ResourceLocation("netherite_pickaxe_smithing"), Ingredient.m_43929_(Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE),
                Ingredient.m_43929_(Items.DIAMOND_PICKAXE), Ingredient.m_43929_(Items.NETHERITE_INGOT), new ItemStack(Items.NETHERITE_PICKAXE)));
    }

    /** Adds a recipe, as a data pack would. */
    public void add(Recipe<?> recipe) { recipes.add(recipe); }

    /** getRecipeFor(type, container, level): the first recipe of the type that matches. */
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        for (Recipe<?> r : recipes) {
            if (r.m_6671_() == type && ((T) r).m_5818_(container, level)) return Optional.of((T) r);
        }
        return Optional.empty();
    }
}
