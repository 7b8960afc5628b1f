/*
 * Builds damage sources from a damage-type key and applies them to targets.
 */
package com.zaldator.spirit_mediumship_spell.util;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Centralizes damage sources used by summon attacks.
 */
public final class SummonDamageSources {
    private SummonDamageSources() {
    }

    /**
     * Builds a DamageSource of the given type with the given direct and
     * causing entities.
     */
    public static DamageSource forOwner(Level level, ResourceKey<DamageType> damageType,
                                        Entity directEntity, @Nullable Entity causingEntity) {
        // Resolves the key through the level's registry access for the damage-type registry. The
        // direct entity comes first and the causing entity second; the causing entity may be null.
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(damageType), directEntity, causingEntity);
    }

    public static boolean applyToTarget(LivingEntity target, float amount, ResourceKey<DamageType> damageType,
                                        Entity directEntity, @Nullable Entity causingEntity) {
        // Uses the target's own level for the lookup and returns m_6469_'s result unchanged.
        DamageSource source = forOwner(target.m_9236_(), damageType, directEntity, causingEntity);
        return target.m_6469_(source, amount);
    }
}
