// Stand-in for Minecraft's Frustum: what the camera sees (here, everything).
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;

public class Frustum {
    /** isVisible(box) */
    public boolean m_113029_(AABB box) { return true; }
}
