// Stand-in for Iron's Spells' GenericFollowOwnerGoal: the summon walks (or flies) back to its owner when it strays, and teleports to it when too far; an owner in another level is not followed.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.EnumSet;
import java.util.function.Supplier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class GenericFollowOwnerGoal extends Goal {
    private final PathfinderMob mob;
    private final Supplier<Entity> ownerGetter;
    private final double speedModifier;
    private final float startDistance;
    private final float stopDistance;
    private final boolean canFly;
    private final float teleportDistance;
    private Entity owner;

    public GenericFollowOwnerGoal(PathfinderMob mob, Supplier<Entity> ownerGetter, double speedModifier, float startDistance, float stopDistance, boolean canFly, float teleportDistance) {
        this.mob = mob;
        this.ownerGetter = ownerGetter;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.canFly = canFly;
        this.teleportDistance = teleportDistance;
        m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        Entity found = ownerGetter.get();
        if (found == null || !found.m_6084_() || found.m_9236_() != mob.m_9236_() || mob.m_5448_() != null || mob.m_20280_(found) < startDistance * startDistance) return false;
        owner = found;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return owner != null && owner.m_6084_() && owner.m_9236_() == mob.m_9236_() && mob.m_5448_() == null && mob.m_20280_(owner) > stopDistance * stopDistance;
    }

    @Override
    public void m_8041_() {
        owner = null;
        mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        if (owner == null) return;
        mob.m_21563_().m_24960_(owner, 10.0F, 10.0F);
        if (mob.m_20280_(owner) >= teleportDistance * teleportDistance) {
            // Puts the mob straight onto the owner, one block higher when it can fly. The mod's
            // goal instead tries random free spots near the owner.
            mob.m_7678_(owner.m_20185_(), owner.m_20186_() + (canFly ? 1.0D : 0.0D), owner.m_20189_(), mob.m_146908_(), mob.m_146909_());
            mob.m_21573_().m_26573_();
        } else {
            mob.m_21573_().m_5624_(owner, speedModifier);
        }
    }
}
