/*
 * Picks an extra target for a summon from its owner's fighting, trying sources in a fixed order
 * and returning the first one that passes isAttackable. resolveExtraTarget checks the owner mob's
 * own target first. It then checks lastHurt and lastAttacker, each only if its timestamp is within
 * the configured memory. Last, findAggressor scans a box around the owner. isRecent and
 * isAttackable are the shared filters for these stages.
 */
package com.zaldator.spirit_mediumship_spell.util;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

/**
 * Extra-target lookup for Dog Devourer summons based on the owner's combat state.
 *
 * <p>Lookup order: owner's current target -> the owner's recent last-hurt
 * entities (within DOG_DEVOURER_OWNER_HURT_MEMORY_TICKS) -> nearest mob within
 * DOG_DEVOURER_TARGET_RADIUS that has the owner as its current target.
 */
public final class DogDevourerTargeting {
    private DogDevourerTargeting() {
    }

    /**
     * Returns the extra target the summon should fight, or {@code null}
     * when none is found. Same-level only, respects
     * {@code isAlliedTo(...)} checks, and never targets the owner or summon.
     */
    @Nullable
    public static LivingEntity resolveExtraTarget(Mob summon, @Nullable LivingEntity owner) {
        if (owner == null || !owner.m_6084_() || summon.m_9236_().f_46443_) return null;
        if (owner.m_9236_() != summon.m_9236_()) return null;

        int memory = SummonConfig.DOG_DEVOURER_OWNER_HURT_MEMORY_TICKS.get();

        // Only a Mob owner has a target of its own; a player owner skips straight to the
        // remembered entities.
        if (owner instanceof Mob ownerMob) {
            LivingEntity current = ownerMob.m_5448_();
            if (isAttackable(summon, owner, current)) return current;
        }

        LivingEntity lastHurt = owner.m_21214_();
        if (lastHurt != null && isRecent(owner, owner.m_21215_(), memory)
                && isAttackable(summon, owner, lastHurt)) {
            return lastHurt;
        }

        LivingEntity lastAttacker = owner.m_21188_();
        if (lastAttacker != null && isRecent(owner, owner.m_21213_(), memory)
                && isAttackable(summon, owner, lastAttacker)) {
            return lastAttacker;
        }

        return findAggressor(summon, owner, SummonConfig.DOG_DEVOURER_TARGET_RADIUS.get());
    }

    @Nullable
    private static LivingEntity findAggressor(Mob summon, LivingEntity owner, double radius) {
        // Qualifying mobs are those other than the summon whose m_5448_ is the owner and that pass
        // isAttackable.
        AABB box = owner.m_20191_().m_82400_(radius);
        List<Mob> candidates = summon.m_9236_().m_6443_(
                Mob.class,
                box,
                m -> m != summon
                        && m.m_5448_() == owner
                        && isAttackable(summon, owner, m));
        if (candidates.isEmpty()) return null;
        Mob best = null;
        double bestDist = Double.MAX_VALUE;
        // Keeps the candidate with the smallest m_20280_ to the owner; because the comparison is
        // strict, a tie leaves the earlier candidate in list order.
        for (Mob candidate : candidates) {
            double d = candidate.m_20280_(owner);
            if (d < bestDist) {
                bestDist = d;
                best = candidate;
            }
        }
        return best;
    }

    private static boolean isRecent(LivingEntity owner, int timestamp, int memoryTicks) {
        // Memory is floored at 1 tick. With memory 0 and an owner f_19797_ of 500, a timestamp of
        // 499 gives 1 and passes, while 498 gives 2 and fails.
        return owner.f_19797_ - timestamp <= Math.max(1, memoryTicks);
    }

    private static boolean isAttackable(Mob summon, LivingEntity owner, @Nullable LivingEntity target) {
        // Any failed check rejects the target. The summon's own m_6779_ decides only after the
        // identity, liveness, level, alliance and owner-protection checks have passed.
        if (target == null || target == owner || target == summon) return false;
        if (!target.m_6084_() || target.m_213877_()) return false;
        if (target.m_9236_() != summon.m_9236_()) return false;
        if (summon.m_7307_(target)) return false;
        if (summon instanceof IMagicSummon magicSummon && SummonTargetProtection.protects(magicSummon, target)) {
            return false;
        }
        return summon.m_6779_(target);
    }
}
