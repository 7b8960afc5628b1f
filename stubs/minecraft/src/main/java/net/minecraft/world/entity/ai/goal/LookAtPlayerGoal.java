// Stand-in for Minecraft's LookAtPlayerGoal: now and then the mob looks at the nearest entity of a kind for a while.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    protected Entity f_25513_;
    protected final float f_25514_;
    private final Class<? extends LivingEntity> lookAtType;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.f_25512_ = mob;
        this.lookAtType = lookAtType;
        this.f_25514_ = lookDistance;
        m_7021_(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Minecraft first looks at the mob's current target when it has one; this stub only
        // searches for the nearest entity of the given type.
        if (f_25512_.m_217043_().m_188501_() >= 0.02F) return false;
        f_25513_ = null;
        double best = f_25514_ * f_25514_;
        for (LivingEntity e : f_25512_.m_9236_().m_6443_(lookAtType, f_25512_.m_20191_().m_82400_(f_25514_), e -> e != f_25512_)) {
            double d = f_25512_.m_20280_(e);
            if (d <= best) {
                best = d;
                f_25513_ = e;
            }
        }
        return f_25513_ != null;
    }

    @Override
    public boolean m_8045_() {
        return f_25513_ != null && f_25513_.m_6084_() && f_25512_.m_20280_(f_25513_) <= f_25514_ * f_25514_ && lookTime > 0;
    }

    @Override
    public void m_8056_() { lookTime = m_183277_(40 + f_25512_.m_217043_().m_188503_(40)); }

    @Override
    public void m_8041_() { f_25513_ = null; }

    @Override
    public void m_8037_() {
        if (f_25513_ == null) return;
        f_25512_.m_21563_().m_24960_(f_25513_, 10.0F, 10.0F);
        lookTime--;
    }
}
