/*
 * Keeps the true-invisibility handler from acting when the damage an entity causes is dealt by its
 * servant rather than by the entity itself, by cancelling onDealDamage for that hit. Two config
 * switches choose which servants count, IMagicSummon entities and other OwnableEntity followers,
 * and each is checked with SummonTargetProtection.sameOwnerChain against the causer. A static flag
 * makes only the first kept case write a log line.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import com.zaldator.spirit_mediumship_spell.SpiritMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "io.redspace.ironsspellbooks.effect.TrueInvisibilityEffect", remap = false)
public class TrueInvisibilityEffectMixin {

    /**
     * Set on the first kept case and never reset, so the info line appears once per game run.
     */
    @Unique
    private static boolean spiritMediumshipSpell$trueInvisibilityLogged;

    @Inject(method = "onDealDamage", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private static void spiritMediumshipSpell$keepTrueInvisibilityForServantAttack(LivingHurtEvent event, CallbackInfo ci) {
        // An exception thrown before the cancel leaves the original handler to run normally.
        try {
            boolean keepForMagic = SummonConfig.TRUE_INVISIBILITY_KEEP_FOR_MAGIC_SUMMONS.get();
            boolean keepForOwnable = SummonConfig.TRUE_INVISIBILITY_KEEP_FOR_OWNABLE_FOLLOWERS.get();
            // With both switches off, the original handler always runs.
            if (!keepForMagic && !keepForOwnable) {
                return;
            }

            DamageSource source = event.getSource();
            if (!(source.m_7639_() instanceof LivingEntity causer)) {
                return;
            }

            Entity direct = source.m_7640_();
            // A missing direct entity, or one that is the causer, means the causer hit directly,
            // so nothing is kept.
            if (direct == null || direct == causer) {
                return;
            }

            // A projectile with an owner resolves to that owner, so a projectile fired by the
            // causer itself is caught by the equality check below.
            Entity real = direct;
            if (real instanceof Projectile projectile && projectile.m_19749_() != null) {
                real = projectile.m_19749_();
            }
            if (real == causer) {
                return;
            }

            // Magic summons are decided only here and never fall through to the ownable check,
            // even when keepForMagic is off.
            if (real instanceof IMagicSummon) {
                if (keepForMagic && SummonTargetProtection.sameOwnerChain(real, causer)) {
                    spiritMediumshipSpell$keepInvisibility(causer, real, ci);
                }
                return;
            }
            if (keepForOwnable && real instanceof OwnableEntity && SummonTargetProtection.sameOwnerChain(real, causer)) {
                spiritMediumshipSpell$keepInvisibility(causer, real, ci);
            }
        } catch (Throwable ignored) {
        }
    }

    @Unique
    private static void spiritMediumshipSpell$keepInvisibility(LivingEntity causer, Entity attacker, CallbackInfo ci) {
        // The cancel comes before the logging, so a failure while logging leaves the handler
        // cancelled.
        ci.cancel();
        if (!spiritMediumshipSpell$trueInvisibilityLogged) {
            spiritMediumshipSpell$trueInvisibilityLogged = true;
            SpiritMediumshipSpell.getLogger().info(
                    "[spirit_mediumship_spell] true-invisibility kept: servant {} of {} attacked -> invisibility not removed",
                    BuiltInRegistries.f_256780_.m_7981_(attacker.m_6095_()),
                    causer.m_7755_().getString());
        }
    }
}
