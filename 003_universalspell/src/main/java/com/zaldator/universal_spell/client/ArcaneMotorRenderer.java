/*
 * Draws the arcane motor through Create's kinetic renderer, which spins whatever model
 * getRotatedModel returns. Here that model is Create's half-shaft partial.
 */
package com.zaldator.universal_spell.client;

import com.zaldator.universal_spell.common.blocks.ArcaneMotorBlockEntity;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;

import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.state.BlockState;

public class ArcaneMotorRenderer extends KineticBlockEntityRenderer<ArcaneMotorBlockEntity> {
    public ArcaneMotorRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected SuperByteBuffer getRotatedModel(ArcaneMotorBlockEntity be, BlockState state) {
        // partialFacing orients the half shaft from the given block state, so the shaft follows
        // the way the motor was placed.
        return CachedBuffers.partialFacing(AllPartialModels.SHAFT_HALF, state);
    }
}
