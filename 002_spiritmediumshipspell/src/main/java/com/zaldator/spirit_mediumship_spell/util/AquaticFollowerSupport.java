package com.zaldator.spirit_mediumship_spell.util;

import io.redspace.ironsspellbooks.entity.mobs.goals.GenericFollowOwnerGoal;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

/**
 * Owner-follow and target-pursuit helpers for aquatic followers.
 *
 * This helper provides:
 *  - {@link CombatAwareFollowOwnerGoal}: follows the owner unless the mob
 *    has a live combat target that is neither the owner nor allied.
 *  - {@link #steerToAquaticTarget}: re-issues navigation toward (and aims the
 *    move control at) the current target whenever it sits below the
 *    mob or is itself in water.
 */
public final class AquaticFollowerSupport {
    /**
     * Static helpers only; never instantiated.
     */
    private AquaticFollowerSupport() {
    }

    /** @return true if the mob currently holds a live target that is neither the owner nor allied to the mob. */
    public static boolean hasActiveCombatTarget(PathfinderMob mob, Supplier<Entity> ownerGetter) {
        LivingEntity t = mob.m_5448_();
        if (t == null || !t.m_6084_()) return false;
        // A null supplier counts as no owner, so only liveness and alliance decide the result.
        Entity owner = ownerGetter != null ? ownerGetter.get() : null;
        if (t == owner) return false;
        return !mob.m_7307_(t);
    }

    /**
     * Server side, while the mob is in water: walks toward and aims the move
     * control at the combat target when it is below the mob or in water.
     */
    public static void steerToAquaticTarget(PathfinderMob mob) {
        // Client levels and mobs that are out of water are skipped; steering only covers the
        // server-side swimming case.
        if (mob.m_9236_().f_46443_ || !mob.m_20069_()) return;
        LivingEntity t = mob.m_5448_();
        if (t == null || !t.m_6084_() || mob.m_7307_(t)) return;
        // Below means more than half a block lower. At 0.5 or less the target only qualifies if it
        // is in water.
        boolean targetBelow = t.m_20186_() < mob.m_20186_() - 0.5D;
        boolean targetInWater = t.m_20069_();
        if (!targetBelow && !targetInWater) return;
        PathNavigation nav = mob.m_21573_();
        BlockPos pathPos = nav.m_26570_() != null && nav.m_26570_().m_77406_() != null
                ? nav.m_26570_().m_77406_() : null;
        // Re-pathing every tick would restart the route. The current path is kept while its end
        // block is within the 25.0 bound of the target's block and the navigation check still
        // passes.
        boolean navStillUseful = pathPos != null && pathPos.m_123331_(t.m_20183_()) <= 25.0D && nav.m_26572_();
        if (!navStillUseful) {
            nav.m_5624_(t, 1.0);
        }
        MoveControl mc = mob.m_21566_();
        // Only MoveControl subclasses are aimed straight at the target's position; a plain
        // MoveControl is left to follow the path alone.
        if (mc != null && mc.getClass() != MoveControl.class) {
            mc.m_6849_(t.m_20185_(), t.m_20186_(), t.m_20189_(), 1.0D);
        }
    }

    /**
     * Follow-owner goal that pauses whenever the mob holds a live combat
     * target that is neither the owner nor allied.
     */
    public static class CombatAwareFollowOwnerGoal extends GenericFollowOwnerGoal {
        private final PathfinderMob mob;
        private final Supplier<Entity> ownerGetter;

        public CombatAwareFollowOwnerGoal(PathfinderMob mob, Supplier<Entity> ownerGetter,
                double speedModifier, float startDistance, float stopDistance,
                boolean canFly, float teleportDistance) {
            super(mob, ownerGetter, speedModifier, startDistance, stopDistance, canFly, teleportDistance);
            this.mob = mob;
            this.ownerGetter = ownerGetter;
        }

        @Override
        public boolean m_8036_() {
            // The combat check runs first, so the goal won't start while fighting and super is not
            // consulted.
            return !hasActiveCombatTarget(mob, ownerGetter) && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            // Repeated here so a follow that is already running stops as soon as a hostile target
            // appears.
            return !hasActiveCombatTarget(mob, ownerGetter) && super.m_8045_();
        }
    }
}
