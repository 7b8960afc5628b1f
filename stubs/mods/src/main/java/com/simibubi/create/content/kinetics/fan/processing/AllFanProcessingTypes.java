// Stand-in for Create's AllFanProcessingTypes: splashing and haunting use Create's recipes, smoking and blasting vanilla's.
package com.simibubi.create.content.kinetics.fan.processing;

import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.foundation.recipe.RecipeApplier;
import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class AllFanProcessingTypes {
    public static final FanProcessingType SPLASHING = of((level, stack) -> {
        SplashingRecipe.SplashingWrapper w = new SplashingRecipe.SplashingWrapper();
        w.m_6836_(0, stack);
        return level.m_7465_().m_44015_(AllRecipeTypes.SPLASHING.<RecipeType<SplashingRecipe>>getType(), w, level).map(r -> r);
    });
    public static final FanProcessingType HAUNTING = of((level, stack) -> {
        HauntingRecipe.HauntingWrapper w = new HauntingRecipe.HauntingWrapper();
        w.m_6836_(0, stack);
        return level.m_7465_().m_44015_(AllRecipeTypes.HAUNTING.<RecipeType<HauntingRecipe>>getType(), w, level).map(r -> r);
    });
    public static final FanProcessingType SMOKING = of((level, stack) ->
            level.m_7465_().m_44015_(RecipeType.f_44110_, new SimpleContainer(stack), level).map(r -> r));
    /**
     * In Create, a blasting fan also burns up items that have no smelting or blasting recipe,
     * unless they are fire-resistant; here such items are left untouched.
     */
    public static final FanProcessingType BLASTING = of((level, stack) -> {
        SimpleContainer c = new SimpleContainer(stack);
        Optional<Recipe<?>> smelting = level.m_7465_().m_44015_(RecipeType.f_44108_, c, level).map(r -> r);
        return smelting.isPresent() ? smelting : level.m_7465_().m_44015_(RecipeType.f_44109_, c, level).map(r -> r);
    });

    private static FanProcessingType of(BiFunction<Level, ItemStack, Optional<Recipe<?>>> finder) {
        return new FanProcessingType() {
            @Override
            public boolean canProcess(ItemStack stack, Level level) { return finder.apply(level, stack).isPresent(); }

            @Override
            public List<ItemStack> process(ItemStack stack, Level level) {
                return finder.apply(level, stack).map(r -> RecipeApplier.applyRecipeOn(level, stack, r, true)).orElse(null);
            }
        };
    }
}
