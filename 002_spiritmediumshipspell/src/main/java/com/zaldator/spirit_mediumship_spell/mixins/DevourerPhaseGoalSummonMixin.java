/*
 * Changes how the devourer's phase goal drives a head that implements IMagicSummon, while other
 * heads keep their original paths. Every hook first gets the head through sms$head, which reads
 * the goal's private head field by reflection and caches that Field in statics shared by all goal
 * instances. A null or non-summon head sends each hook back to the original code. tickPassive
 * keeps a per-goal tick count, and at the interval it asks for the laser phase through
 * sms$transitionTo, which prefers the goal's own transitionTo and falls back to setPhase on the
 * head.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.dog.SummonedDogDevourerHead;
import com.zaldator.spirit_mediumship_spell.event.SummonRideHandler;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import it.yuruni.dog.entity.boss.DevourerHeadEntity;
import it.yuruni.dog.entity.boss.DevourerPhase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Flight overrides for {@code dog:devourer} summons, hooking
 * {@code DevourerPhaseGoal}. Without a target a summoned head may orbit
 * idly; while a rider drives, charging is suppressed and the laser phase
 * is triggered on a timer.
 * Every invasive entry is {@code require=0}.
 */
@Pseudo
@Mixin(targets = "it.yuruni.dog.entity.boss.goals.DevourerPhaseGoal", remap = false)
public abstract class DevourerPhaseGoalSummonMixin {
    private static Field sms$headField;

    /**
     * Set before the lookup is tried, so a failed lookup is never retried and sms$head returns
     * null from then on.
     */
    private static boolean sms$headFieldResolved;

    /**
     * Kept per goal instance: counts consecutive tickPassive calls that have a summoned head, a
     * target and a driving rider; any other call resets it to 0.
     */
    private int sms$riderCombatTicks;

    private static final int RIDER_LASER_INTERVAL_TICKS = 100;

    private static Method sms$transitionMethod;

    private static boolean sms$transitionResolved;

    /**
     * A null result means no override applies, because the instanceof checks in every hook are
     * false for a null head.
     */
    private DevourerHeadEntity sms$head() {
        if (!sms$headFieldResolved) {
            sms$headFieldResolved = true;

            try {
                Field f = Class.forName("it.yuruni.dog.entity.boss.goals.DevourerPhaseGoal").getDeclaredField("head");
                f.setAccessible(true);
                sms$headField = f;
            } catch (Throwable t) {
                sms$headField = null;
            }
        }

        if (sms$headField == null) {
            return null;
        } else {
            try {
                return (DevourerHeadEntity) sms$headField.get(this);
            } catch (Throwable t) {
                return null;
            }
        }
    }

    @Inject(method = {"tickIdle"},
            at = {@At("HEAD")},
            cancellable = true,
            remap = false,
            require = 0)
    private void sms$orbitIdle(LivingEntity target, CallbackInfo ci) {
        // Runs only when there is no target; the original idle tick is cancelled only when
        // tickIdleOrbit returns true and otherwise still runs.
        if (target == null) {
            DevourerHeadEntity head = this.sms$head();
            if (head instanceof SummonedDogDevourerHead && ((SummonedDogDevourerHead) head).tickIdleOrbit()) {
                ci.cancel();
            }
        }
    }

    @Inject(method = {"liftFromGround"},
            at = {@At("HEAD")},
            cancellable = true,
            remap = false,
            require = 0)
    private void sms$noGroundLift(Vec3 dir, CallbackInfoReturnable<Vec3> cir) {
        // Any summon gets its direction back unchanged, so the original lift adjustment never
        // applies to it.
        DevourerHeadEntity head = this.sms$head();
        if (head instanceof IMagicSummon) {
            cir.setReturnValue(dir);
        }
    }

    @Redirect(method = {"predictAim"},
            at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/LivingEntity;m_146892_()Lnet/minecraft/world/phys/Vec3;"),
            remap = false,
            require = 0)
    private Vec3 sms$aimAtBody(LivingEntity target) {
        // For summons the aim point is m_20182_ raised by 0.55 times m_20206_; for other heads the
        // redirected m_146892_ call runs as before.
        DevourerHeadEntity head = this.sms$head();
        return head instanceof IMagicSummon ? target.m_20182_().m_82520_(0.0, (double) target.m_20206_() * 0.55, 0.0) : target.m_146892_();
    }

    @Inject(method = {"steerWithCommit"},
            at = {@At("HEAD")},
            cancellable = true,
            remap = false,
            require = 0)
    private void sms$noChargeWhileRidden(LivingEntity target, double speed, double turnRateDeg, boolean surgeCharges, CallbackInfo ci) {
        DevourerHeadEntity head = this.sms$head();
        // Both conditions are needed; a summon without a driving rider still steers and commits as
        // the original goal does.
        if (head instanceof IMagicSummon && SummonRideHandler.isRiderDriving(head)) {
            ci.cancel();
        }
    }

    @Inject(method = {"tickPassive"},
            at = {@At("HEAD")},
            remap = false,
            require = 0)
    private void sms$riderRangedPriority(LivingEntity target, CallbackInfo ci) {
        DevourerHeadEntity head = this.sms$head();
        // This hook does not cancel, so the original tickPassive runs after it on every call. With
        // the interval at 100, calls 1 to 99 only count up; the 100th resets the counter to 0 and
        // requests LASER, so the laser repeats every 100 qualifying ticks.
        if (!(head instanceof IMagicSummon) || target == null || !SummonRideHandler.isRiderDriving(head)) {
            this.sms$riderCombatTicks = 0;
        } else {
            if (++this.sms$riderCombatTicks < RIDER_LASER_INTERVAL_TICKS) {
                return;
            }

            this.sms$riderCombatTicks = 0;
            this.sms$transitionTo(head, DevourerPhase.LASER);
        }
    }

    private void sms$transitionTo(DevourerHeadEntity head, DevourerPhase phase) {
        // Resolution is tried once; after a failed lookup sms$transitionMethod stays null and
        // every call goes straight to setPhase.
        if (sms$transitionMethod == null && !sms$transitionResolved) {
            sms$transitionResolved = true;

            try {
                Method m = Class.forName("it.yuruni.dog.entity.boss.goals.DevourerPhaseGoal").getDeclaredMethod("transitionTo", DevourerPhase.class);
                m.setAccessible(true);
                sms$transitionMethod = m;
            } catch (Throwable t) {
                sms$transitionMethod = null;
            }
        }

        // An exception from invoke is swallowed and control falls through to setPhase, so the
        // phase is still set.
        try {
            if (sms$transitionMethod != null) {
                sms$transitionMethod.invoke(this, phase);
                return;
            }
        } catch (Throwable e) {
        }

        // Fallback when the goal's own transition method is unavailable
        head.setPhase(phase);
    }

    /**
     * Only the second isPhaseTwo call in m_8037_ (ordinal 1) is redirected; the first is
     * untouched. A summon reports true there unless DOG_DEVOURER_KEEP_PHASE_TRANSITION is enabled,
     * and other heads always get the real value.
     */
    @Redirect(method = {"m_8037_"},
            at = @At(value = "INVOKE",
            target = "Lit/yuruni/dog/entity/boss/DevourerHeadEntity;isPhaseTwo()Z",
            ordinal = 1),
            remap = false,
            require = 0)
    private boolean sms$skipPhaseTransition(DevourerHeadEntity head) {
        if (head instanceof IMagicSummon && !SummonConfig.DOG_DEVOURER_KEEP_PHASE_TRANSITION.get()) {
            return true;
        } else {
            return head.isPhaseTwo();
        }
    }
}
