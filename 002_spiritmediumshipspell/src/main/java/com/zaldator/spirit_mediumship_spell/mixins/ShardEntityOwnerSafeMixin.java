/*
 * Skips the other mod's shard on-hit method when the shard's owner is an IMagicSummon and
 * SummonTargetProtection.sameOwnerChain links that owner to the hit target. The shard is cast to
 * AbstractArrow to read its owner.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "net.mcreator.palemonarch.entity.ShardEntity", remap = false)
public abstract class ShardEntityOwnerSafeMixin {

    @Inject(method = "m_7761_", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private void spiritMediumship$skipOwnerAllyOnHit(LivingEntity target, CallbackInfo ci) {
        // Any failure, such as the shard not being an AbstractArrow, is swallowed, and the hit
        // then proceeds normally.
        try {
            AbstractArrow self = (AbstractArrow) (Object) this;
            Entity owner = self.m_19749_();
            // Shards with no owner, or owned by anything other than a magic summon, keep their
            // normal hit behaviour.
            if (!(owner instanceof IMagicSummon)) return;
            if (target == null) return;
            if (SummonTargetProtection.sameOwnerChain(owner, target)) {
                ci.cancel();
            }
        } catch (Throwable ignored) {
        }
    }
}
