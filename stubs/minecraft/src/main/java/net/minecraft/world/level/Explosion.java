// Stand-in for Minecraft's Explosion: hurts and pushes the living entities around it (blocks are left alone).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final double x, y, z;
    private final float radius;

    public Explosion(Level level, Entity source, double x, double y, double z, float radius) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
    }

    /** explode(): each living entity within twice the radius takes damage by its closeness. */
    public void m_46061_() {
        double reach = radius * 2.0D;
        Vec3 center = new Vec3(x, y, z);
        for (LivingEntity living : level.m_45976_(LivingEntity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
            if (living == source) continue;
            double closeness = 1.0D - Math.sqrt(living.m_20238_(center)) / reach;
            if (closeness <= 0) continue;
            living.m_6469_(level.m_269111_().m_269036_(source, source), (float) ((int) ((closeness * closeness + closeness) / 2.0D * 7.0D * reach + 1.0D)));
            Vec3 push = living.m_20182_().m_82546_(center).m_82541_().m_82490_(closeness);
            living.m_20256_(living.m_20184_().m_82549_(push));
        }
    }
}
