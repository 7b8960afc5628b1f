// Stand-in for Minecraft's Phantom.
package net.minecraft.world.entity.monster;

import java.util.EnumSet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

public class Phantom extends FlyingMob implements Enemy {
    public Phantom(EntityType<? extends Phantom> type, Level level) {
        super(type, level);
    }

    /** registerGoals(): its swoop. */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(2, new SweepAttackGoal());
    }

    /** The phantom's swoop: it flies straight at its target and bites it when they touch, then climbs above it for 20 ticks before the next swoop. */
    private class SweepAttackGoal extends Goal {
        private int climb;

        SweepAttackGoal() { m_7021_(EnumSet.of(Goal.Flag.MOVE)); }

        @Override
        public boolean m_8036_() {
            LivingEntity target = m_5448_();
            return target != null && target.m_6084_();
        }

        @Override
        public void m_8037_() {
            LivingEntity target = m_5448_();
            if (climb > 0) {
                climb--;
                m_21566_().m_6849_(target.m_20185_(), target.m_20186_() + 8.0D, target.m_20189_(), 1.0D);
            } else if (m_20191_().m_82400_(0.2D).m_82381_(target.m_20191_())) {
                m_7327_(target);
                climb = 20;
            } else {
                m_21566_().m_6849_(target.m_20185_(), target.m_20227_(0.5D), target.m_20189_(), 1.0D);
            }
        }
    }
}
