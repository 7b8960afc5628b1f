/*
 * Looks up and applies Create processing recipes for one ItemStack, and spends a count budget of
 * items from a player's offhand or from nearby item entities through a pluggable ResultProvider.
 * For crushing, pressing and polishing, find* builds a container and queries m_7465_, roll* passes
 * the recipe to RecipeApplier.applyRecipeOn, and get* falls back to an empty list. Splashing,
 * haunting, smoking and blasting roll through processFanRecipe and a FanProcessingType, not
 * through any find* method. Every member is static and no state is shared, and any roll* method
 * fits ResultProvider.
 */
package com.zaldator.universal_spell.common.helpers;

import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.equipment.sandPaper.SandPaperPolishingRecipe;
import com.simibubi.create.content.kinetics.fan.processing.AllFanProcessingTypes;
import com.simibubi.create.content.kinetics.fan.processing.FanProcessingType;
import com.simibubi.create.content.kinetics.fan.processing.HauntingRecipe;
import com.simibubi.create.content.kinetics.fan.processing.SplashingRecipe;
import com.simibubi.create.content.kinetics.press.PressingRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import com.simibubi.create.foundation.recipe.RecipeApplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class CreateRecipeHelper {

    // ========== CRUSHING ==========
    
    public static Optional<Recipe<?>> findCrushingRecipe(Level level, ItemStack input) {
        RecipeWrapper wrapper = singleSlotWrapper(input);
        Optional<? extends ProcessingRecipe<RecipeWrapper>> recipe = 
                level.m_7465_().m_44015_(AllRecipeTypes.CRUSHING.getType(), wrapper, level);
        // Optional is not covariant, so this identity map is what turns an Optional of a
        // ProcessingRecipe subtype into Optional<Recipe<?>>; every find* method ends the same way.
        return recipe.map(r -> r);
    }

    public static Optional<List<ItemStack>> rollCrushingResults(Level level, ItemStack input) {
        return findCrushingRecipe(level, input).map(recipe -> RecipeApplier.applyRecipeOn(level, input, recipe, true));
    }

    public static List<ItemStack> getCrushingResults(Level level, ItemStack input) {
        // Returns the same empty list for no recipe and for a recipe with no output, so use the
        // roll* form to tell them apart. The fallback from Collections.emptyList() is immutable.
        return rollCrushingResults(level, input).orElse(Collections.emptyList());
    }

    // ========== PRESSING ==========
    
    public static Optional<Recipe<?>> findPressingRecipe(Level level, ItemStack input) {
        RecipeWrapper wrapper = singleSlotWrapper(input);
        Optional<PressingRecipe> recipe = 
                level.m_7465_().m_44015_(AllRecipeTypes.PRESSING.getType(), wrapper, level);
        return recipe.map(r -> r);
    }

    public static Optional<List<ItemStack>> rollPressingResults(Level level, ItemStack input) {
        return findPressingRecipe(level, input).map(recipe -> RecipeApplier.applyRecipeOn(level, input, recipe, true));
    }

    public static List<ItemStack> getPressingResults(Level level, ItemStack input) {
        return rollPressingResults(level, input).orElse(Collections.emptyList());
    }

    // ========== POLISHING ==========
    
    public static Optional<Recipe<?>> findPolishingRecipe(Level level, ItemStack input) {
        SandPaperPolishingRecipe.SandPaperInv inv = new SandPaperPolishingRecipe.SandPaperInv(input);
        Optional<SandPaperPolishingRecipe> recipe = 
                level.m_7465_().m_44015_(AllRecipeTypes.SANDPAPER_POLISHING.getType(), inv, level);
        return recipe.map(r -> r);
    }

    public static Optional<List<ItemStack>> rollPolishingResults(Level level, ItemStack input) {
        return findPolishingRecipe(level, input).map(recipe -> RecipeApplier.applyRecipeOn(level, input, recipe, true));
    }

    public static List<ItemStack> getPolishingResults(Level level, ItemStack input) {
        return rollPolishingResults(level, input).orElse(Collections.emptyList());
    }

    // ========== SPLASHING (Fan) ==========
    
    public static Optional<Recipe<?>> findSplashingRecipe(Level level, ItemStack input) {
        // This lookup goes through the recipe manager with a SplashingWrapper, but
        // rollSplashingResults asks AllFanProcessingTypes.SPLASHING instead, so the two are
        // decided separately; haunting works the same way.
        SplashingRecipe.SplashingWrapper wrapper = new SplashingRecipe.SplashingWrapper();
        wrapper.m_6836_(0, input);
        Optional<SplashingRecipe> recipe = 
                level.m_7465_().m_44015_(AllRecipeTypes.SPLASHING.getType(), wrapper, level);
        return recipe.map(r -> r);
    }

    public static Optional<List<ItemStack>> rollSplashingResults(Level level, ItemStack input) {
        return processFanRecipe(level, input, AllFanProcessingTypes.SPLASHING);
    }

    public static List<ItemStack> getSplashingResults(Level level, ItemStack input) {
        return rollSplashingResults(level, input).orElse(Collections.emptyList());
    }

    // ========== HAUNTING (Fan) ==========
    
    public static Optional<Recipe<?>> findHauntingRecipe(Level level, ItemStack input) {
        HauntingRecipe.HauntingWrapper wrapper = new HauntingRecipe.HauntingWrapper();
        wrapper.m_6836_(0, input);
        Optional<HauntingRecipe> recipe = 
                level.m_7465_().m_44015_(AllRecipeTypes.HAUNTING.getType(), wrapper, level);
        return recipe.map(r -> r);
    }

    public static Optional<List<ItemStack>> rollHauntingResults(Level level, ItemStack input) {
        return processFanRecipe(level, input, AllFanProcessingTypes.HAUNTING);
    }

    public static List<ItemStack> getHauntingResults(Level level, ItemStack input) {
        return rollHauntingResults(level, input).orElse(Collections.emptyList());
    }

    // ========== SMOKING (Fan) ==========
    
    public static Optional<List<ItemStack>> rollSmokingResults(Level level, ItemStack input) {
        return processFanRecipe(level, input, AllFanProcessingTypes.SMOKING);
    }

    public static List<ItemStack> getSmokingResults(Level level, ItemStack input) {
        return rollSmokingResults(level, input).orElse(Collections.emptyList());
    }

    // ========== BLASTING (Fan) ==========
    
    public static Optional<List<ItemStack>> rollBlastingResults(Level level, ItemStack input) {
        // Delegates to rollFanSmeltingResults, so both names give the result of
        // AllFanProcessingTypes.BLASTING.
        return rollFanSmeltingResults(level, input);
    }

    public static Optional<List<ItemStack>> rollFanSmeltingResults(Level level, ItemStack input) {
        return processFanRecipe(level, input, AllFanProcessingTypes.BLASTING);
    }

    public static List<ItemStack> getBlastingResults(Level level, ItemStack input) {
        return rollBlastingResults(level, input).orElse(Collections.emptyList());
    }

    // ========== Helper Methods ==========
    
    private static RecipeWrapper singleSlotWrapper(ItemStack input) {
        // A one-slot ItemStackHandler backs the wrapper, and the input goes in at index 0 through
        // m_6836_; the crushing and pressing lookups both use it.
        RecipeWrapper wrapper = new RecipeWrapper(new ItemStackHandler(1));
        wrapper.m_6836_(0, input);
        return wrapper;
    }

    // ========== Item Processing ==========
    
    /**
     * Functional interface for getting recipe results.
     */
    @FunctionalInterface
    public interface ResultProvider {
        /**
         * Any roll* method here fits, e.g. CreateRecipeHelper::rollCrushingResults. An empty
         * Optional makes the processing methods leave the source stack alone and keep the budget.
         */
        Optional<List<ItemStack>> getResults(Level level, ItemStack input);
    }

    /**
     * Processes up to {@code remaining} items from the player's offhand stack.
     * @return remaining count
     */
    public static int processOffhand(Level level, Player player, ItemStack offhand, int remaining, ResultProvider resultProvider) {
        // Example: remaining 10 with m_41613_ 64 gives canProcess 10 and a return of 0; remaining
        // 10 with m_41613_ 4 gives 4 and a return of 6. With remaining 0 the provider is still
        // called, with a count of 0.
        int canProcess = Math.min(remaining, offhand.m_41613_());
        Optional<List<ItemStack>> results = resultProvider.getResults(level, copyWithCount(offhand, canProcess));
        
        if (results.isEmpty()) return remaining;
        
        // The offhand is reduced only after results are known; reducing it before the provider
        // call would lose items whenever no recipe matches.
        offhand.m_41774_(canProcess);
        for (ItemStack result : results.get()) {
            giveOrDrop(level, player, result.m_41777_());
        }
        return remaining - canProcess;
    }

    /**
     * Processes up to {@code remaining} items from item entities in front of the player.
     * @return remaining count
     */
    public static int processLookedAtItems(Level level, Player player, int remaining, ResultProvider resultProvider) {
        Vec3 look = player.m_20154_();
        // The box starts from the player's m_20191_ box and is shaped by the m_20154_ vector with
        // 5.0 and by 1.0; entities outside it are never considered.
        AABB searchBox = player.m_20191_().m_82369_(look.m_82490_(5.0)).m_82400_(1.0);
        List<ItemEntity> items = level.m_6443_(ItemEntity.class, searchBox, 
                e -> e.m_6084_() && !e.m_32055_().m_41619_());
        
        List<ItemStack> accumulated = new ArrayList<>();
        // dropPos starts at the player's m_20182_ so it is always set; if no entity yields
        // results, accumulated stays empty and nothing spawns.
        Vec3 dropPos = player.m_20182_();
        
        for (ItemEntity itemEntity : items) {
            // The budget is checked before each entity, so entities are taken in the order m_6443_
            // returns them until it reaches 0.
            if (remaining <= 0) break;
            
            ItemStack stack = itemEntity.m_32055_();
            int canProcess = Math.min(remaining, stack.m_41613_());
            Optional<List<ItemStack>> results = resultProvider.getResults(level, copyWithCount(stack, canProcess));
            
            if (results.isEmpty()) continue;
            
            stack.m_41774_(canProcess);
            // An entity whose stack becomes m_41619_ gets m_146870_; a partly used one stays with
            // whatever is left.
            if (stack.m_41619_()) itemEntity.m_146870_();
            // Only entities that produced results update dropPos; ones skipped for lacking a
            // recipe never set the spawn point.
            dropPos = itemEntity.m_20182_();
            
            for (ItemStack result : results.get()) {
                addToList(result.m_41777_(), accumulated);
            }
            // Example: remaining 16 over stacks with m_41613_ 10 and 20 gives canProcess 10 then
            // 6; the second entity keeps 14 and the method returns 0.
            remaining -= canProcess;
        }
        
        // Drop all accumulated results at the last item position
        for (ItemStack stack : accumulated) {
            level.m_7967_(new ItemEntity(level, dropPos.f_82479_, dropPos.f_82480_, dropPos.f_82481_, stack));
        }
        return remaining;
    }

    /**
     * Hands a provider exactly the count to process; callers here apply m_41774_ to the source
     * only after results come back.
     */
    public static ItemStack copyWithCount(ItemStack stack, int count) {
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(count);
        return copy;
    }

    private static void giveOrDrop(Level level, Player player, ItemStack stack) {
        // m_41619_ is tested after m_36054_ on the same stack, so it sees the stack as m_36054_
        // left it; a drop spawns only when m_36054_ is false and the stack is not m_41619_.
        if (!player.m_150109_().m_36054_(stack) && !stack.m_41619_()) {
            level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), stack));
        }
    }

    private static void addToList(ItemStack stack, List<ItemStack> stacks) {
        for (ItemStack existing : stacks) {
            if (ItemHandlerHelper.canItemStacksStack(stack, existing)) {
                // Example: m_41741_ 64, existing at 60 and stack at 10 gives min(4, 10) = 4; an
                // existing entry already at m_41741_ gives 0 and is passed over.
                int amount = Math.min(existing.m_41741_() - existing.m_41613_(), stack.m_41613_());
                if (amount > 0) {
                    existing.m_41769_(amount);
                    stack.m_41774_(amount);
                    if (stack.m_41619_()) return;
                }
            }
        }
        // Whatever stack still holds after every compatible entry is tried becomes a new entry,
        // with no check against m_41741_.
        stacks.add(stack);
    }

    private static Optional<List<ItemStack>> processFanRecipe(Level level, ItemStack input, 
            FanProcessingType type) {
        
        if (!type.canProcess(input, level)) {
            return Optional.empty();
        }
        
        List<ItemStack> results = type.process(input, level);
        // A null list is treated like no recipe, but a non-null empty list comes back present, so
        // the processing methods consume the input and give nothing.
        if (results == null) {
            return Optional.empty();
        }
        
        return Optional.of(results);
    }
}
