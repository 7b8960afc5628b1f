// Stand-in for Minecraft's EnderChestBlockEntity (the mods only test for it).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class EnderChestBlockEntity extends BlockEntity {
    protected EnderChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
}
