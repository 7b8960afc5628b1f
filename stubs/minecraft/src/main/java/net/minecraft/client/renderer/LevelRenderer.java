// Stand-in for Minecraft's LevelRenderer (nothing is drawn).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.phys.AABB;

public class LevelRenderer {
    /** renderLineBox(poseStack, consumer, box, r, g, b, a) */
    public static void m_109646_(PoseStack poseStack, VertexConsumer consumer, AABB box, float r, float g, float b, float a) {}
}
