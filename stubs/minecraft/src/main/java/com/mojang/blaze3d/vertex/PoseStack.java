// Stand-in for Mojang's PoseStack: a stack of transforms (kept as a depth; nothing is drawn).
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    private int depth;

    /** pushPose() */
    public void m_85836_() { depth++; }

    /** popPose() */
    public void m_85849_() { depth--; }

    /** translate(x, y, z) */
    public void m_85837_(double x, double y, double z) {}

    /** scale(x, y, z) */
    public void m_85841_(float x, float y, float z) {}

    /** mulPose(rotation) */
    public void m_252781_(Quaternionf rotation) {}
}
