// Stand-in for Meet Your Fight's RoseSpiritRenderer: draws nothing.
package lykrast.meetyourfight.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import lykrast.meetyourfight.entity.RoseSpiritEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RoseSpiritRenderer extends EntityRenderer<RoseSpiritEntity> {
    public RoseSpiritRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(RoseSpiritEntity entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
        render(entity, yaw, partialTicks, poseStack, buffer, light);
    }

    /** m_7392_ under its Mojang name, which the mod's renderers override. */
    public void render(RoseSpiritEntity entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
        super.m_7392_(entity, yaw, partialTicks, poseStack, buffer, light);
    }

    /** Draws the crystal beams from the spirit to a point (dx, dy, dz) away: nothing is drawn. */
    public static void renderCrystalBeams(float dx, float dy, float dz, float partialTicks, int tickCount, PoseStack poseStack, MultiBufferSource buffer, int light) {}
}
