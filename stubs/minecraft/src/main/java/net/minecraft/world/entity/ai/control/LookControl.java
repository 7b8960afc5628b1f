// Stand-in for Minecraft's LookControl: where the mob wants to look; the next tick turns its head there.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob f_24937_;
    private double wantedX, wantedY, wantedZ;
    private boolean looking;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    /** setLookAt(entity, yMax, xMax) */
    public void m_24960_(Entity entity, float yMax, float xMax) {
        m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
    }

    /** setLookAt(x, y, z) */
    public void m_24946_(double x, double y, double z) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        looking = true;
    }

    /** tick() */
    public void m_8128_() {
        if (!looking) return;
        looking = false;
        double dx = wantedX - f_24937_.m_20185_(), dy = wantedY - f_24937_.m_20188_(), dz = wantedZ - f_24937_.m_20189_();
        f_24937_.m_146922_((float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F);
        f_24937_.m_146926_((float) (-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI)));
    }
}
