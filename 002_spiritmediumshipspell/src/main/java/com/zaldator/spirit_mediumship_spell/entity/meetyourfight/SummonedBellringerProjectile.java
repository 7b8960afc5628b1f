/*
 * Meet Your Fight line projectile with two launch helpers, a damage multiplier and owner-chain
 * protection. fireAt aims from a start point toward a target point. shootInDirection takes a raw
 * direction and scales it to the speed. Both helpers place the projectile at start before handing
 * off to the parent's setup. Entity hits that SummonTargetProtection.sameOwnerChain links to the
 * owner are dropped before the parent's hit handling runs.
 */
package com.zaldator.spirit_mediumship_spell.entity.meetyourfight;

import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import lykrast.meetyourfight.entity.ProjectileLineEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class SummonedBellringerProjectile extends ProjectileLineEntity {
    /**
     * Multiplies the parent's damage in getDamage. At 1 it leaves that damage unchanged.
     */
    private float damageMultiplier = 1f;

    public SummonedBellringerProjectile(EntityType type, Level world) {
        super(type, world);
    }

    public SummonedBellringerProjectile(Level world, LivingEntity owner) {
        super(world, owner);
    }

    public void fireAt(Vec3 start, Vec3 target, double speed) {
        m_6034_(start.f_82479_, start.f_82480_, start.f_82481_);
        setUpTowards(0, start.f_82479_, start.f_82480_, start.f_82481_, target.f_82479_, target.f_82480_, target.f_82481_, speed);
    }

    public void shootInDirection(Vec3 start, Vec3 direction, double speed) {
        m_6034_(start.f_82479_, start.f_82480_, start.f_82481_);
        // If direction.m_82556_() is 1.0E-8 or less, the velocity falls back to (0, -1, 0) scaled
        // by speed, which points straight down.
        Vec3 vel = direction.m_82556_() > 1.0E-8 ? direction.m_82541_().m_82490_(speed) : new Vec3(0, -1, 0).m_82490_(speed);
        setUp(0, vel.f_82479_, vel.f_82480_, vel.f_82481_, start.f_82479_, start.f_82480_, start.f_82481_);
    }

    public void setDamageMultiplier(float multiplier) {
        // The floor of 0.01 means a zero or negative multiplier still gives 1% of base damage. A
        // multiplier of 1.5 on a base of 8 gives 12.
        this.damageMultiplier = Math.max(0.01f, multiplier);
    }

    @Override
    protected float getDamage(LivingEntity target, Entity owner) {
        return super.getDamage(target, owner) * damageMultiplier;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // When f_46443_ is set, the hit is ignored here and the parent never sees it.
        if (m_9236_().f_46443_) return;
        Entity hit = result.m_82443_();
        // Owner-chain hits return before super, so the parent's hit handling does not run for
        // them.
        if (hit instanceof LivingEntity living && m_19749_() instanceof LivingEntity owner
                && SummonTargetProtection.sameOwnerChain(owner, living)) {
            return;
        }
        super.m_5790_(result);
    }
}
