// Stand-in for Minecraft's RandomStrollGoal: now and then an idle mob walks to a random spot near it.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    /** mob */
    protected final PathfinderMob f_25725_;
    /** speedModifier */
    protected final double f_25729_;
    private final int interval;
    private double wantedX, wantedY, wantedZ;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.f_25725_ = mob;
        this.f_25729_ = speedModifier;
        this.interval = 120;
        m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (f_25725_.m_5448_() != null || f_25725_.m_217043_().m_188503_(m_186073_(interval)) != 0) return false;
        // Minecraft looks for a reachable spot up to 10 across and 7 vertically; this stub takes
        // any x, z within 10 at the same y.
        wantedX = f_25725_.m_20185_() + f_25725_.m_217043_().m_188503_(21) - 10;
        wantedY = f_25725_.m_20186_();
        wantedZ = f_25725_.m_20189_() + f_25725_.m_217043_().m_188503_(21) - 10;
        return true;
    }

    @Override
    public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_() && f_25725_.m_5448_() == null; }

    @Override
    public void m_8056_() { f_25725_.m_21573_().m_26519_(wantedX, wantedY, wantedZ, f_25729_); }

    @Override
    public void m_8041_() { f_25725_.m_21573_().m_26573_(); }
}
