/*
 * Applies mob effects to entities and decides whether a summon may affect a target.
 */
package com.zaldator.spirit_mediumship_spell.util;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public final class SummonEffectHelper {
    private SummonEffectHelper() {
    }

    /**
     * 施加药水效果；若未生效且目标不是不朽者，则直接写入效果表。
     */
    public static void forceAddEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
        var instance = new MobEffectInstance(effect, duration, amplifier);
        entity.m_7292_(instance);
        // The type id is compared by exact string, e.g. eeeabsmobs:immortal, so any other id still
        // gets the direct write. The same instance object passed to m_7292_ is the one stored.
        if (!EntityType.m_20613_(entity.m_6095_()).toString().equals("eeeabsmobs:immortal")
                && !EntityType.m_20613_(entity.m_6095_()).toString().equals("spirit_mediumship_spell:summoned_eeeabsmobs_immortal_boss")
                && !entity.m_21023_(effect)) {
            entity.m_21221_().put(effect, instance);
        }
    }

    public static boolean canAffect(LivingEntity summon, Entity target) {
        // Alliance is checked in both directions. Owner protection applies only when the summon is
        // an IMagicSummon. A target that is not a living, alive entity returns false.
        return target instanceof LivingEntity living
                && living.m_6084_()
                && target.m_9236_() == summon.m_9236_()
                && target != summon
                && !summon.m_7307_(target)
                && !target.m_7307_(summon)
                && (!(summon instanceof IMagicSummon magicSummon) || !SummonTargetProtection.protects(magicSummon, target));
    }
}
