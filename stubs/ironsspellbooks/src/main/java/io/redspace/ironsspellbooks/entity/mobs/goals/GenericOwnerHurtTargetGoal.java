// Stand-in for Iron's Spells' GenericOwnerHurtTargetGoal: the summon targets what its owner hurt.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.EnumSet;
import java.util.function.Supplier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class GenericOwnerHurtTargetGoal extends TargetGoal {
    private final Supplier<Entity> ownerGetter;
    private LivingEntity ownerLastHurt;
    private int timestamp;

    public GenericOwnerHurtTargetGoal(Mob mob, Supplier<Entity> ownerGetter) {
        super(mob, false);
        this.ownerGetter = ownerGetter;
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (!(ownerGetter.get() instanceof LivingEntity owner)) return false;
        ownerLastHurt = owner.m_21214_();
        return ownerLastHurt != null && owner.m_21215_() != timestamp && m_26150_(ownerLastHurt, TargetingConditions.f_26872_);
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(ownerLastHurt);
        if (ownerGetter.get() instanceof LivingEntity owner) timestamp = owner.m_21215_();
        super.m_8056_();
    }
}
