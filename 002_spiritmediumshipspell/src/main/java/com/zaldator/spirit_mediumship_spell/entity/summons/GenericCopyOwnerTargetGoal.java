/*
 * Target goal that makes a summon take on its owner's chain target. The owner comes from the
 * supplier given at construction, and SummonTargetProtection.resolveChainTarget picks the
 * candidate. The candidate is refused if it is dead, a protected summoner owner, protected from
 * this summon, or a summon of the same owner; only then does the TargetingConditions.f_26872_
 * check run. On start the target is resolved again, set on the mob, and stored under memory
 * f_26372_ with 200L.
 */
package com.zaldator.spirit_mediumship_spell.entity.summons;

import com.zaldator.spirit_mediumship_spell.event.SummonFollowTeleportHandler;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class GenericCopyOwnerTargetGoal extends TargetGoal {
    private final Supplier<Entity> ownerSupplier;

    public GenericCopyOwnerTargetGoal(PathfinderMob pMob, Supplier<Entity> ownerSupplier) {
        super(pMob, false);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public boolean m_8036_() {
        Entity owner = ownerSupplier.get();
        if (!(owner instanceof LivingEntity livingOwner)) {
            return false;
        }
        LivingEntity ownerTarget = SummonTargetProtection.resolveChainTarget(livingOwner);
        if (ownerTarget == null || !ownerTarget.m_6084_()) {
            return false;
        }
        if (SummonFollowTeleportHandler.isProtectedSummonerOwner(this.f_26135_, ownerTarget)) {
            return false;
        }
        // Precondition: the mob must implement IMagicSummon, or this cast throws
        // ClassCastException.
        if (SummonTargetProtection.protects((IMagicSummon) this.f_26135_, ownerTarget)) {
            return false;
        }
        // Keeps a summon from attacking a fellow summon when the owner's chain target belongs to
        // that same owner.
        if (ownerTarget instanceof IMagicSummon summon && summon.getSummoner() == owner) {
            return false;
        }
        return this.m_26150_(ownerTarget, TargetingConditions.f_26872_);
    }

    @Override
    public void m_8056_() {
        Entity owner = ownerSupplier.get();
        if (owner instanceof LivingEntity livingOwner) {
            LivingEntity target = SummonTargetProtection.resolveChainTarget(livingOwner);
            // The checks are repeated because the chain target may have changed since m_8036_; if
            // protection now applies, the method returns without calling super.m_8056_.
            if (target != null && target.m_6084_() && !SummonFollowTeleportHandler.isProtectedSummonerOwner(this.f_26135_, target)) {
                if (SummonTargetProtection.protects((IMagicSummon) this.f_26135_, target)) {
                    return;
                }
                this.f_26135_.m_6710_(target);
                this.f_26135_.m_6274_().m_21882_(MemoryModuleType.f_26372_, target, 200L);
            }
        }
        super.m_8056_();
    }
}
