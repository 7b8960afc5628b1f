// Stand-in for Minecraft's MoveControl: each tick the mob is moved straight toward the wanted position
// at its movement speed times the wanted speed (no physics: walls and slopes are not looked at).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24975_, f_24976_, f_24977_;
    protected double f_24978_;
    private boolean wanted;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    /** setWantedPosition(x, y, z, speed) */
    public void m_6849_(double x, double y, double z, double speed) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speed;
        this.wanted = true;
    }

    public void setWantedPosition(double x, double y, double z, double speed) { m_6849_(x, y, z, speed); }

    /** tick() */
    public void m_8126_() {
        if (!wanted) return;
        wanted = false;
        double dx = f_24975_ - f_24974_.m_20185_(), dy = f_24976_ - f_24974_.m_20186_(), dz = f_24977_ - f_24974_.m_20189_();
        double step = f_24978_ * f_24974_.m_21133_(Attributes.f_22279_);
        boolean flies = f_24974_.m_20068_();
        double dist = Math.sqrt(dx * dx + (flies ? dy * dy : 0) + dz * dz);
        if (dist < 1.0E-4D || step <= 0) return;
        double f = Math.min(step, dist) / dist;
        f_24974_.m_20334_(dx * f, flies ? dy * f : f_24974_.m_20184_().f_82480_, dz * f);
        f_24974_.m_146922_((float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F);
    }
}
