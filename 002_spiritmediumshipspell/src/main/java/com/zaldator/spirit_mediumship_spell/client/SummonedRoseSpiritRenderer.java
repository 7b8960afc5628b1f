/*
 * Extends the Meet Your Fight rose spirit renderer so that a summoned rose spirit also draws
 * crystal beams toward its bond target before the usual body rendering. Plain RoseSpiritEntity
 * instances skip the beam step.
 */
package com.zaldator.spirit_mediumship_spell.client;

import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedRoseSpirit;
import com.mojang.blaze3d.vertex.PoseStack;

import lykrast.meetyourfight.entity.RoseSpiritEntity;
import lykrast.meetyourfight.renderer.RoseSpiritRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.LivingEntity;

public class SummonedRoseSpiritRenderer extends RoseSpiritRenderer {
    public SummonedRoseSpiritRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }
    
    @Override
    public void render(RoseSpiritEntity entityIn, float entityYaw, float partialTicks,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Draw crystal beams toward the living bond target
        if (entityIn instanceof SummonedRoseSpirit sum) {
            // No beams are drawn when getBondTarget returns null or m_6084_ is false on it.
            LivingEntity bond = sum.getBondTarget();
            if (bond != null && bond.m_6084_()) {
                // The beams take the offset from this entity to the bond as raw coordinate
                // differences; for example, a spirit at x 10 and a bond at x 13 gives dx 3.
                float dx = (float) (bond.m_20185_() - entityIn.m_20185_());
                float dy = (float) (bond.m_20186_() - entityIn.m_20186_());
                float dz = (float) (bond.m_20189_() - entityIn.m_20189_());
                RoseSpiritRenderer.renderCrystalBeams(dx, dy, dz, partialTicks, entityIn.f_19797_, poseStack, buffer, packedLight);
            }
        }
        // This call always runs, so the body draws whether or not beams were drawn.
        super.render(entityIn, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
