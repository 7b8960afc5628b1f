// Stand-in for Farmer's Delight's CookingPotBlockEntity: a heated pot cooks its matching recipe into the meal slot, served
// into its container (held by the player, or put in the container slot). The project's arcane pot builds on it.
package vectorwing.farmersdelight.common.block.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import vectorwing.farmersdelight.common.block.entity.container.CookingPotMenu;
import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;

public class CookingPotBlockEntity extends BlockEntity implements MenuProvider {
    public static final BlockEntityType<CookingPotBlockEntity> TYPE = new BlockEntityType<>(CookingPotBlockEntity::new, Set.of());
    public static final int MEAL_DISPLAY_SLOT = 6;
    public static final int CONTAINER_SLOT = 7;
    public static final int OUTPUT_SLOT = 8;

    private final SimpleContainer inventory = new SimpleContainer(9);
    private final Map<CookingPotRecipe, Integer> usedRecipes = new LinkedHashMap<>();
    private ItemStack mealContainer = ItemStack.f_41583_;
    private int cookTime;
    private int cookTimeTotal;
    protected final ContainerData cookingPotData = new ContainerData() {
        @Override public int m_6413_(int index) { return index == 0 ? cookTime : index == 1 ? cookTimeTotal : 0; }
        @Override public void m_8050_(int index, int value) {
            if (index == 0) cookTime = value;
            else if (index == 1) cookTimeTotal = value;
        }
        @Override public int m_6499_() { return 2; }
    };

    public CookingPotBlockEntity(BlockPos pos, BlockState state) {
        super(TYPE, pos, state);
    }

    /** Six ingredient slots, the meal, the container slot and the served output. */
    public SimpleContainer getInventory() { return inventory; }

    /** A heat source right below: here, fire. */
    public boolean isHeated(Level level, BlockPos pos) {
        return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.FIRE);
    }

    /** One cooking tick: a heated pot with a matching recipe counts up to the recipe's time, then cooks one meal. */
    public static void cookingTick(Level level, BlockPos pos, BlockState state, CookingPotBlockEntity pot) {
        Optional<CookingPotRecipe> recipe = pot.isHeated(level, pos)
                ? level.m_7465_().m_44015_(CookingPotRecipe.TYPE, pot.inventory, level) : Optional.empty();
        if (recipe.isPresent() && pot.canCook(recipe.get())) {
            pot.cookTimeTotal = recipe.get().getCookTime();
            if (++pot.cookTime >= pot.cookTimeTotal) {
                pot.cookTime = 0;
                pot.cook(recipe.get());
            }
        } else {
            pot.cookTime = Math.max(0, pot.cookTime - 2);
        }
        pot.serveStoredContainers();
    }

    /** animationTick(): bubbles and steam for the players who see the pot; nobody here. */
    public static void animationTick(Level level, BlockPos pos, BlockState state, CookingPotBlockEntity pot) {}

    private boolean canCook(CookingPotRecipe recipe) {
        ItemStack result = recipe.m_8043_(RegistryAccess.INSTANCE);
        ItemStack meal = getMeal();
        return meal.m_41619_() || (ItemStack.m_150942_(meal, result) && meal.m_41613_() + result.m_41613_() <= meal.m_41741_());
    }

    private void cook(CookingPotRecipe recipe) {
        ItemStack result = recipe.m_5874_(inventory, RegistryAccess.INSTANCE);
        if (getMeal().m_41619_()) inventory.m_6836_(MEAL_DISPLAY_SLOT, result);
        else getMeal().m_41769_(result.m_41613_());
        mealContainer = recipe.getOutputContainer();
        usedRecipes.merge(recipe, 1, Integer::sum);
        for (int i = 0; i < MEAL_DISPLAY_SLOT; i++) inventory.m_7407_(i, 1);
        m_6596_();
    }

    /** A container in the container slot takes one meal into the output slot. */
    private void serveStoredContainers() {
        ItemStack containers = inventory.m_8020_(CONTAINER_SLOT);
        ItemStack output = inventory.m_8020_(OUTPUT_SLOT);
        if (getMeal().m_41619_() || !isContainerValid(containers)) return;
        if (!output.m_41619_() && (!ItemStack.m_150942_(output, getMeal()) || output.m_41613_() >= output.m_41741_())) return;
        containers.m_41774_(1);
        ItemStack served = getMeal().m_41620_(1);
        if (output.m_41619_()) inventory.m_6836_(OUTPUT_SLOT, served);
        else output.m_41769_(1);
    }

    private boolean isContainerValid(ItemStack container) {
        return !container.m_41619_() && (mealContainer.m_41619_() || container.m_150930_(mealContainer.m_41720_()));
    }

    /** The meal waiting in the pot. */
    public ItemStack getMeal() { return inventory.m_8020_(MEAL_DISPLAY_SLOT); }

    /** A player's held container takes one meal: the served meal, or EMPTY when the pot has none for it. */
    public ItemStack useHeldItemOnMeal(ItemStack container) {
        if (getMeal().m_41619_() || !isContainerValid(container)) return ItemStack.f_41583_;
        container.m_41774_(1);
        return getMeal().m_41620_(1);
    }

    /** What the pot drops when broken: every slot but the meal display. */
    public NonNullList<ItemStack> getDroppableInventory() {
        NonNullList<ItemStack> drops = NonNullList.m_122779_();
        for (int i = 0; i < inventory.m_6643_(); i++) if (i != MEAL_DISPLAY_SLOT) drops.add(inventory.m_8020_(i));
        return drops;
    }

    /** The experience of the meals cooked so far, dropped as orbs at a position. */
    public void getUsedRecipesAndPopExperience(Level level, Vec3 pos) {
        float total = 0;
        for (Map.Entry<CookingPotRecipe, Integer> used : usedRecipes.entrySet()) total += used.getKey().getExperience() * used.getValue();
        usedRecipes.clear();
        int points = (int) total;
        if (level.f_46441_.m_188501_() < total - points) points++;
        if (points > 0) level.m_7967_(new ExperienceOrb(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, points));
    }

    @Override
    public Component m_5446_() { return Component.m_237115_("container.farmersdelight.cooking_pot"); }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
        return new CookingPotMenu(id, inv, this, cookingPotData);
    }
}
