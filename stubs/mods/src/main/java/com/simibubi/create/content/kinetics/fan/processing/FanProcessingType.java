// Stand-in for Create's FanProcessingType: what an encased fan's air does to items.
package com.simibubi.create.content.kinetics.fan.processing;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface FanProcessingType {
    boolean canProcess(ItemStack stack, Level level);

    /** The outputs for the stack, or null when nothing happens. */
    List<ItemStack> process(ItemStack stack, Level level);
}
