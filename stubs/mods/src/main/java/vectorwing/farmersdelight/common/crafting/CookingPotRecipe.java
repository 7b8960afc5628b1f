// Stand-in for Farmer's Delight's CookingPotRecipe: up to six ingredients in any order, a meal, the container it is served in.
package vectorwing.farmersdelight.common.crafting;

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

/**
 * Unlike Farmer's Delight's recipe, which returns its input ingredients from getIngredients, this
 * one does not override getIngredients.
 */
public class CookingPotRecipe implements Recipe<Container> {
    /** ModRecipeTypes.COOKING */
    public static final RecipeType<CookingPotRecipe> TYPE = RecipeType.m_44119_("farmersdelight:cooking");
    public static final int INPUT_SLOTS = 6;

    private final ResourceLocation id;
    private final List<Ingredient> inputs;
    private final ItemStack output;
    private final ItemStack container;
    private final float experience;
    private final int cookTime;

    public CookingPotRecipe(ResourceLocation id, List<Ingredient> inputs, ItemStack output, ItemStack container, float experience, int cookTime) {
        this.id = id;
        this.inputs = inputs;
        this.output = output;
        this.container = container;
        this.experience = experience;
        this.cookTime = cookTime;
    }

    /** The input slots hold exactly one stack per ingredient, in any order. */
    @Override
    public boolean m_5818_(Container inv, Level level) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < INPUT_SLOTS; i++) if (!inv.m_8020_(i).m_41619_()) stacks.add(inv.m_8020_(i));
        return stacks.size() == inputs.size() && match(stacks, 0, new boolean[stacks.size()]);
    }

    private boolean match(List<ItemStack> stacks, int ingredient, boolean[] used) {
        if (ingredient == inputs.size()) return true;
        for (int i = 0; i < stacks.size(); i++) {
            if (used[i] || !inputs.get(ingredient).test(stacks.get(i))) continue;
            used[i] = true;
            if (match(stacks, ingredient + 1, used)) return true;
            used[i] = false;
        }
        return false;
    }

    @Override
    public ItemStack m_5874_(Container inv, RegistryAccess access) { return output.m_41777_(); }

    @Override
    public ItemStack m_8043_(RegistryAccess access) { return output; }

    @Override
    public ResourceLocation m_6423_() { return id; }

    @Override
    public RecipeType<?> m_6671_() { return TYPE; }

    public ItemStack getOutputContainer() { return container; }

    public float getExperience() { return experience; }

    public int getCookTime() { return cookTime; }
}
