// Stand-in for Minecraft's BrewingStandBlockEntity (the mods only test for it).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BrewingStandBlockEntity extends BlockEntity {
    protected BrewingStandBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
}
