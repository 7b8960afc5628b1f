package com.zaldator.spirit_mediumship_spell.util;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import it.yuruni.dog.DogConfig;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Forwards Dog Devourer body damage onto the head. The forwarded amount is
 * scaled by DogConfig.segmentDamageToHeadRatio and capped at a fraction of
 * head max HP. This helper only touches the head.
 */
public final class DogDevourerBodyDamage {
    /** Cap the forwarded damage at this fraction of head max HP per hit. */
    private static final float MAX_HEAD_DAMAGE_FRACTION = 0.1f;

    private DogDevourerBodyDamage() {
    }

    /**
     * Attempts to deliver the scaled {@code amount} of damage to a live Dog
     * Devourer head. Returns {@code false} when nothing is forwarded, e.g.
     * when the hit comes from the head itself, its summoner or another entity
     * of the same owner chain.
     */
    public static boolean handle(LivingEntity body, @Nullable Entity head, DamageSource source, float amount) {
        // Nothing is ever forwarded on the client side.
        if (body.m_9236_().f_46443_) return false;
        // Friendly checks only run when the head is a magic summon. Both the causing entity and
        // the direct entity must be unfriendly.
        if (head instanceof IMagicSummon summon) {
            Entity owner = summon.getSummoner();
            Entity attacker = source.m_7639_();
            Entity direct = source.m_7640_();
            if (isFriendly(head, owner, attacker) || isFriendly(head, owner, direct)) {
                return false;
            }
        }
        if (!(head instanceof LivingEntity livingHead) || !livingHead.m_6084_()) return false;

        double ratio;
        try {
            ratio = DogConfig.COMMON.segmentDamageToHeadRatio.get();
        } catch (Throwable ignored) {
            ratio = 1.0;
        }
        float forwarded = (float) (amount * ratio);
        // NaN, infinite, zero or negative results forward nothing.
        if (!Float.isFinite(forwarded) || forwarded <= 0f) return false;

        // Example: amount 20 at ratio 0.5 gives 10, and a 60 HP head caps it at 6, so 6 is dealt.
        // Heads under 10 max HP still take up to 1.
        float cap = Math.max(1f, livingHead.m_21233_() * MAX_HEAD_DAMAGE_FRACTION);
        return livingHead.m_6469_(source, Math.min(forwarded, cap));
    }

    /**
     * A null attacker is never friendly.
     */
    private static boolean isFriendly(Entity head, @Nullable Entity owner, @Nullable Entity attacker) {
        if (attacker == null) return false;
        return attacker == head
                || attacker == owner
                || SummonTargetProtection.sameOwnerChain(head, attacker);
    }
}
