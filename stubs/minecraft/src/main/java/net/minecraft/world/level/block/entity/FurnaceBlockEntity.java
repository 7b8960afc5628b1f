// Stand-in for Minecraft's FurnaceBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FurnaceBlockEntity extends AbstractFurnaceBlockEntity {
    public FurnaceBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityType.FURNACE, pos, state);
    }

    protected FurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        // Minecraft's furnace also passes the smelting recipe type to its superclass; this stub
        // passes none.
        super(type, pos, state);
    }
}
