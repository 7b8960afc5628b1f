/*
 * Meet Your Fight targeted projectile that is fired at a living target, deals scaled damage and
 * ignores its owner's chain. fireAt places it at the start point and passes the target, the speed
 * and an optional timer to the parent's setUp. getDamage multiplies the parent's value by the
 * clamped multiplier. The hit override filters out chain members before the parent's hit logic.
 */
package com.zaldator.spirit_mediumship_spell.entity.meetyourfight;

import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import lykrast.meetyourfight.entity.ProjectileTargetedEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class SummonedDameFortunaProjectile extends ProjectileTargetedEntity {
    private float damageMultiplier = 1f;

    public SummonedDameFortunaProjectile(EntityType type, Level world) {
        super(type, world);
    }

    public SummonedDameFortunaProjectile(Level world, LivingEntity owner) {
        super(world, owner);
    }

    public void fireAt(LivingEntity target, Vec3 start, double speed) {
        // Shorthand with the timer set to 0.
        fireAt(target, start, speed, 0);
    }

    public void fireAt(LivingEntity target, Vec3 start, double speed, int timer) {
        m_6034_(start.f_82479_, start.f_82480_, start.f_82481_);
        setUp(timer, 0, target, speed, start.f_82479_, start.f_82480_, start.f_82481_, 0);
    }

    public void setDamageMultiplier(float multiplier) {
        // Clamped to at least 0.01, so 0 or a negative value still leaves 1% of the parent's
        // damage. A multiplier of 2 doubles it.
        this.damageMultiplier = Math.max(0.01f, multiplier);
    }

    @Override
    protected float getDamage(LivingEntity target, Entity owner) {
        return super.getDamage(target, owner) * damageMultiplier;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // When f_46443_ is set, the hit is ignored here.
        if (m_9236_().f_46443_) return;
        Entity hit = result.m_82443_();
        // Chain members of the owner are skipped by returning before super.
        if (hit instanceof LivingEntity living && m_19749_() instanceof LivingEntity owner
                && SummonTargetProtection.sameOwnerChain(owner, living)) {
            return;
        }
        super.m_5790_(result);
    }
}
