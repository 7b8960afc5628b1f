// Stand-in for Minecraft's Recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Lacks getSerializer() and canCraftInDimensions(), which the game's Recipe requires every recipe
 * to implement.
 */
public interface Recipe<C extends Container> {
    /** matches(container, level) */
    boolean m_5818_(C container, Level level);

    /** assemble(container, registryAccess) */
    ItemStack m_5874_(C container, RegistryAccess access);

    /** getResultItem(registryAccess) */
    ItemStack m_8043_(RegistryAccess access);

    /** getId() */
    ResourceLocation m_6423_();

    /** getType() */
    RecipeType<?> m_6671_();
}
