/*
 * Renders the hammer as a GeckoLib model at double scale, with a fixed green-yellow tint and
 * texture offsets that wander with f_19797_. When hasOutline() is true, a coloured line box around
 * getOutlineBounds() is drawn before the model. m_5523_ then also passes when only that box is
 * inside the frustum, so the box is not culled along with the model.
 */
package com.zaldator.universal_spell.client;

import com.zaldator.universal_spell.common.entities.DemolitionHammerEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.AABB;

import software.bernie.geckolib.core.object.Color;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DemolitionHammerRenderer extends GeoEntityRenderer<DemolitionHammerEntity> {

    public DemolitionHammerRenderer(EntityRendererProvider.Context context) {
        super(context, new DemolitionHammerModel());
        withScale(2.0F);
    }

    @Override
    public boolean m_5523_(DemolitionHammerEntity entity, Frustum frustum,
                           double camX, double camY, double camZ) {
        // The outline bounds are tested only when the inherited check fails and the entity has an
        // outline.
        return super.m_5523_(entity, frustum, camX, camY, camZ)
                || (entity.hasOutline() && frustum.m_113029_(entity.getOutlineBounds()));
    }

    @Override
    public void m_7392_(DemolitionHammerEntity entity, float yaw, float partialTicks,
                        PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        if (entity.hasOutline()) {
            // Interpolated entity position; the outline box is drawn relative to it.
            double entityX = Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_());
            double entityY = Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_());
            double entityZ = Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_());
            // The box is grown by 0.002 per side, then shifted by minus the interpolated position
            // so it lines up with the entity-relative pose.
            AABB bounds = entity.getOutlineBounds().m_82400_(0.002).m_82386_(-entityX, -entityY, -entityZ);
            int color = entity.getOutlineColor();
            // Unpacks RGB from the low 24 bits, ignoring any top byte; 0x80FF00 gives 0.50, 1.0
            // and 0.0, with alpha fixed at 1.
            LevelRenderer.m_109646_(
                    poseStack,
                    bufferSource.m_6299_(RenderType.m_110504_()),
                    bounds,
                    ((color >> 16) & 255) / 255.0F,
                    ((color >> 8) & 255) / 255.0F,
                    (color & 255) / 255.0F,
                    1.0F);
        }
        // The model is drawn after the outline, and is drawn whether or not there is an outline.
        super.m_7392_(entity, yaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    @Override
    protected void applyRotations(DemolitionHammerEntity entity, PoseStack poseStack, float ageInTicks,
                                  float rotationYaw, float partialTick) {
        super.applyRotations(entity, poseStack, ageInTicks, rotationYaw, partialTick);
        // Adds a turn about Axis.f_252529_ by m_146909_ on top of the inherited rotations, applied
        // after them.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entity.m_146909_()));
    }

    @Override
    public RenderType getRenderType(DemolitionHammerEntity animatable, ResourceLocation texture,
                                    MultiBufferSource bufferSource, float partialTick) {
        // For example, f_19797_ = 100 and partialTick 0 give time 2.0.
        float time = (animatable.f_19797_ + partialTick) * 0.02F;

        // The first offset runs 1.2 times faster and the second is shifted by 456, so the two
        // offsets drift out of phase.
        return RenderType.m_110436_(texture, swirlOffset(1.2F * time), swirlOffset(time + 456.0F));
    }

    private static float swirlOffset(float time) {
        // Weights 1 to 4 on sines with periods 8π, 6π, 4π and 2π, divided by 4, keep the result
        // within ±2.5; time 0 returns 0.
        return (float) ((Math.sin(time / 4.0F)
                + (2.0 * Math.sin(time / 3.0F))
                + (3.0 * Math.sin(time / 2.0F))
                + (4.0 * Math.sin(time))) / 4.0);
    }

    @Override
    public Color getRenderColor(DemolitionHammerEntity animatable, float partialTick, int packedLight) {
        // The tint is constant and does not depend on partialTick or packedLight.
        return Color.ofRGB(128, 255, 0);
    }
}
