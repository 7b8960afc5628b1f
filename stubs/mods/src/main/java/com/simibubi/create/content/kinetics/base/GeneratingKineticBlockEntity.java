// Stand-in for Create's GeneratingKineticBlockEntity: a kinetic source that turns at its generated speed.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class GeneratingKineticBlockEntity extends KineticBlockEntity {
    public GeneratingKineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public float getGeneratedSpeed() { return 0; }

    /** updateGeneratedRotation(): the block turns at its generated speed and is its own source. */
    public void updateGeneratedRotation() {
        float generated = getGeneratedSpeed();
        speed = generated;
        source = generated == 0 ? null : m_58899_();
        calculateAddedStressCapacity();
    }

    /** A speed turned to the rotation sense of a facing: negative for the faces that point down an axis. */
    public static float convertToDirection(float axisSpeed, Direction direction) {
        return direction.m_122429_() + direction.m_122430_() + direction.m_122431_() > 0 ? axisSpeed : -axisSpeed;
    }
}
