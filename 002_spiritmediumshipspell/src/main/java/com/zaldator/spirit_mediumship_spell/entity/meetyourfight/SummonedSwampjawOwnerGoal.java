/*
 * Drives a summoned swampjaw on each m_8037_ call: it first settles a target, then moves the
 * swampjaw around its summoner if there is still no target. Candidates are tried in a fixed order:
 * the owner's m_21188_ entity, the owner's m_21214_ entity, a Mob owner's own m_5448_, and finally
 * the swampjaw's own m_21188_ entity. Each candidate must pass m_6084_, must not be m_213877_, and
 * must not be m_7307_ toward the swampjaw. As soon as one is set the call returns, so movement
 * waits for the next call.
 */
package com.zaldator.spirit_mediumship_spell.entity.meetyourfight;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class SummonedSwampjawOwnerGoal extends Goal {
    /**
     * Squared value, compared with m_20280_ results; past 64 units the swampjaw is placed above
     * the owner instead of flying there.
     */
    private static final double TELEPORT_DISTANCE_SQ = 64 * 64;
    private static final double ORBIT_RADIUS = 5.0;
    private static final double ORBIT_HEIGHT = 5.0;

    private final SummonedSwampjaw swampjaw;
    /**
     * Angle in radians around the owner; it advances 0.12 per circling call and the modulo keeps
     * it within [0, 2π).
     */
    private double orbitAngle;

    public SummonedSwampjawOwnerGoal(SummonedSwampjaw swampjaw) {
        this.swampjaw = swampjaw;
    }

    @Override
    public boolean m_8036_() {
        return true;
    }

    @Override
    public boolean m_8045_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity owner = swampjaw.getSummoner();
        LivingEntity target = swampjaw.m_5448_();

        // A dead or removed target is dropped both on the swampjaw and in the local, so the
        // owner-driven lookup below can run in this same call.
        if (target != null && (!target.m_6084_() || target.m_213877_())) {
            swampjaw.m_6710_(null);
            target = null;
        }
        // Owner-based candidates are only tried while the owner passes m_6084_; the first that
        // qualifies is set and the call ends without moving.
        if (target == null && owner != null && owner.m_6084_()) {
            LivingEntity ownerHurtBy = owner.m_21188_();
            if (ownerHurtBy != null && ownerHurtBy.m_6084_() && !ownerHurtBy.m_213877_() && !ownerHurtBy.m_7307_(swampjaw)) {
                swampjaw.m_6710_(ownerHurtBy);
                return;
            }

            LivingEntity ownerHurt = owner.m_21214_();
            if (ownerHurt != null && ownerHurt.m_6084_() && !ownerHurt.m_213877_() && !ownerHurt.m_7307_(swampjaw)) {
                swampjaw.m_6710_(ownerHurt);
                return;
            }

            // Only a Mob owner has an m_5448_ of its own that can be copied.
            if (owner instanceof Mob ownerMob) {
                LivingEntity copied = ownerMob.m_5448_();
                if (copied != null && copied.m_6084_() && !copied.m_213877_() && !copied.m_7307_(swampjaw)) {
                    swampjaw.m_6710_(copied);
                    return;
                }
            }
        }
        // Falls back to whoever last hit the swampjaw itself; the owner is excluded, so a stray
        // hit from the owner never makes the owner the target.
        if (target == null) {
            LivingEntity hurtBy = swampjaw.m_21188_();
            if (hurtBy != null && hurtBy.m_6084_() && !hurtBy.m_213877_() && hurtBy != owner && !hurtBy.m_7307_(swampjaw)) {
                swampjaw.m_6710_(hurtBy);
                return;
            }
        }
        // Movement only happens with no target on the swampjaw and a living owner; otherwise the
        // swampjaw's motion is left alone.
        if (swampjaw.m_5448_() == null && owner != null && owner.m_6084_()) {
            // The follow radius comes from config; for example, 10 gives a squared threshold of
            // 100 for the check below.
            double followDist = SummonConfig.PHANTOM_FOLLOW_RADIUS.get();

            if (swampjaw.m_20280_(owner) > followDist * followDist) {
                // Above 4096 (64 squared) it jumps to a point ORBIT_HEIGHT above the owner;
                // between the follow radius and that distance it flies toward that point at 0.6.
                if (swampjaw.m_20280_(owner) > TELEPORT_DISTANCE_SQ) {
                    swampjaw.m_6021_(owner.m_20185_(), owner.m_20186_() + ORBIT_HEIGHT, owner.m_20189_());
                } else {
                    Vec3 to = owner.m_20182_().m_82520_(0, ORBIT_HEIGHT, 0).m_82546_(swampjaw.m_20182_());
                    // Skips the update when the offset's m_82556_ is 0.0001 or less, that is, when
                    // the swampjaw already sits on the point.
                    if (to.m_82556_() > 0.0001) {
                        swampjaw.m_20256_(to.m_82541_().m_82490_(0.6));
                    }
                }
            } else {
                // Inside the follow radius it circles at radius 5 and height 5, stepping 0.12
                // radians per call, so one lap takes about 53 calls (2π / 0.12 ≈ 52.4).
                orbitAngle = (orbitAngle + 0.12) % (Math.PI * 2);
                double x = owner.m_20185_() + Math.cos(orbitAngle) * ORBIT_RADIUS;
                double y = owner.m_20186_() + ORBIT_HEIGHT;
                double z = owner.m_20189_() + Math.sin(orbitAngle) * ORBIT_RADIUS;

                Vec3 to = new Vec3(x, y, z).m_82546_(swampjaw.m_20182_());
                if (to.m_82556_() > 0.0001) {
                    // Slower than the 0.6 catch-up speed, so circling is gentler than chasing.
                    swampjaw.m_20256_(to.m_82541_().m_82490_(0.4));
                }
            }
        }
    }
}
