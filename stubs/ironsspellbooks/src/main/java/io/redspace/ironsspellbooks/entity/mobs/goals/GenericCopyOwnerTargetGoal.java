// Stand-in for Iron's Spells' GenericCopyOwnerTargetGoal: the summon takes its owner's target.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.function.Supplier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class GenericCopyOwnerTargetGoal extends TargetGoal {
    private final Supplier<Entity> ownerGetter;

    public GenericCopyOwnerTargetGoal(PathfinderMob mob, Supplier<Entity> ownerGetter) {
        super(mob, false);
        this.ownerGetter = ownerGetter;
    }

    @Override
    public boolean m_8036_() {
        return ownerGetter.get() instanceof Mob owner && owner.m_5448_() != null && m_26150_(owner.m_5448_(), TargetingConditions.f_26872_);
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(((Mob) ownerGetter.get()).m_5448_());
        super.m_8056_();
    }
}
