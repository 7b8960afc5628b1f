// Stand-in for Minecraft's NearestAttackableTargetGoal: the mob targets the nearest entity of a kind within its follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    /** targetType */
    protected final Class<T> f_26048_;
    /** randomInterval */
    protected final int f_26049_;
    /** targetConditions */
    protected TargetingConditions f_26051_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob, mustSee);
        this.f_26048_ = targetType;
        // Minecraft stores reducedTickDelay(10), which is 5; kept at 10 here, the roll passes one
        // time in ten, not five.
        this.f_26049_ = 10;
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
        this.f_26051_ = TargetingConditions.m_148352_().m_26883_(m_7623_());
    }

    @Override
    public boolean m_8036_() {
        if (f_26049_ > 0 && f_26135_.m_217043_().m_188503_(f_26049_) != 0) return false;
        m_26073_();
        return f_26137_ != null;
    }

    /** findTarget() */
    protected void m_26073_() {
        LivingEntity nearest = null;
        double best = Double.MAX_VALUE;
        for (T candidate : f_26135_.m_9236_().m_6443_(f_26048_, f_26135_.m_20191_().m_82400_(m_7623_()), e -> true)) {
            if (!f_26051_.m_26885_(f_26135_, candidate)) continue;
            double d = f_26135_.m_20280_(candidate);
            if (d < best) {
                best = d;
                nearest = candidate;
            }
        }
        f_26137_ = nearest;
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(f_26137_);
        super.m_8056_();
    }
}
