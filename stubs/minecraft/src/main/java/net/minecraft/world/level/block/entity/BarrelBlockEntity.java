// Stand-in for Minecraft's BarrelBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds no slots or menu, unlike Minecraft's barrel.
 */
public class BarrelBlockEntity extends BlockEntity {
    public BarrelBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityType.BARREL, pos, state);
    }

    protected BarrelBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
}
