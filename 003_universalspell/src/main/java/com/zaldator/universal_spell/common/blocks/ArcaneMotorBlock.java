/*
 * A Create kinetic block whose rotation axis and single shaft both follow its FACING direction.
 * Create's kinetic base class queries these overrides when it connects neighbours. Through IBE,
 * the block is tied to the ARCANE_MOTOR block entity type taken from the registry, and that entity
 * supplies the rotation.
 */
package com.zaldator.universal_spell.common.blocks;

import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;
import com.simibubi.create.foundation.block.IBE;
import com.zaldator.universal_spell.registries.USBlockEntityRegistry;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Create generator block placed by the arcane motor spell; its block entity turns the shaft on the
 * FACING side.
 */
public class ArcaneMotorBlock extends DirectionalKineticBlock implements IBE<ArcaneMotorBlockEntity> {
    /**
     * Re-exposes the inherited FACING property so other code can name ArcaneMotorBlock.FACING; it
     * is the same property object, not a new one.
     */
    public static final DirectionProperty FACING = DirectionalKineticBlock.FACING;

    public ArcaneMotorBlock(Properties properties) {
        super(properties);
    }

    @Override
    public Direction.Axis getRotationAxis(BlockState state) {
        // The axis of the facing direction: a motor facing north or south spins on the Z axis, and
        // one facing up or down spins on Y.
        return state.m_61143_(FACING).m_122434_();
    }

    @Override
    public boolean hasShaftTowards(BlockState state, Direction face) {
        // Only the facing side reports a shaft; the opposite face on the same axis returns false.
        return face == state.m_61143_(FACING);
    }

    @Override
    public Class<ArcaneMotorBlockEntity> getBlockEntityClass() {
        return ArcaneMotorBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends ArcaneMotorBlockEntity> getBlockEntityType() {
        // Resolved from the registry on each call, so it must not be called before block entity
        // registration completes.
        return USBlockEntityRegistry.ARCANE_MOTOR.get();
    }
}
