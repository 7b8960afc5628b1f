// Stand-in for Create's KineticBlock: a block that turns about an axis.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public abstract class KineticBlock extends Block {
    public KineticBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public abstract Direction.Axis getRotationAxis(BlockState state);

    /**
     * Always false here; Create leaves this abstract for each block to define.
     */
    public boolean hasShaftTowards(BlockState state, Direction face) { return false; }
}
