// Stand-in for Create's KineticBlockEntityRenderer: draws the rotated model of a kinetic block (nothing is drawn).
package com.simibubi.create.content.kinetics.base;

import com.mojang.blaze3d.vertex.PoseStack;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.state.BlockState;

public class KineticBlockEntityRenderer<T extends KineticBlockEntity> implements BlockEntityRenderer<T> {
    public KineticBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

    /**
     * Always null here; Create returns a buffer of the block's model.
     */
    protected SuperByteBuffer getRotatedModel(T be, BlockState state) { return null; }

    @Override
    public void m_6922_(T be, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
        getRotatedModel(be, be.m_58900_());
    }
}
