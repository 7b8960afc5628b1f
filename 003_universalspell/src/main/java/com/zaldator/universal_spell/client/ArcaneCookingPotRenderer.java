/*
 * Draws the pot's meal through the client item renderer in the FIXED display context at a reduced
 * scale, centred over the block, bobbing and turning with world time; nothing is drawn when
 * meal.m_41619_() is true.
 */
package com.zaldator.universal_spell.client;

import com.zaldator.universal_spell.common.blocks.ArcaneCookingPotBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Gently hovers and spins the cooked meal inside the pot. Drawn as an item
 * so the meal renders with its own item model.
 */
public class ArcaneCookingPotRenderer implements BlockEntityRenderer<ArcaneCookingPotBlockEntity> {

    /**
     * The context is not stored; the renderer keeps no fields, so one instance can draw every pot.
     */
    public ArcaneCookingPotRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(ArcaneCookingPotBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight, int packedOverlay) {
        ItemStack meal = blockEntity.getMeal();
        if (meal.m_41619_()) {
            return;
        }

        Level level = blockEntity.m_58904_();
        // With no level, time is 0 and the motion comes only from partialTick.
        long time = level != null ? level.m_46467_() : 0L;

        poseStack.m_85836_();
        // Period 24π ≈ 75 ticks, amplitude 0.018; at time 18, sin(1.5) ≈ 0.997 lifts the meal
        // about 0.018.
        double bob = Math.sin((time + partialTick) / 12.0) * 0.018;
        poseStack.m_85837_(0.5, 0.62 + bob, 0.5);
        // The angle grows 0.05 per tick of level time, so all pots in a level turn in step.
        poseStack.m_252781_(Axis.f_252436_.m_252961_((float) ((time + partialTick) * 0.05)));
        poseStack.m_85841_(0.55F, 0.55F, 0.55F);

        Minecraft.m_91087_().m_91291_().m_269128_(meal, ItemDisplayContext.FIXED,
                packedLight, OverlayTexture.f_118083_, poseStack, buffer, level, 0);
        // Pairs with m_85836_ above; the early return comes before that call, so the pair stays
        // balanced.
        poseStack.m_85849_();
    }
}
