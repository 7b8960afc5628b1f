/*
 * Brackets each run of the quake goal's damage lambda with LegionaryQuakeContext.enter at its
 * start and LegionaryQuakeContext.exit at its return, marking the span in which that lambda is
 * running. With require = 0 both hooks are optional, so the game still loads when the target class
 * or lambda is absent.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import com.zaldator.spirit_mediumship_spell.util.LegionaryQuakeContext;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "com.purity.legionary.entity.Unbreakable$QuakeGoal", remap = false)
public abstract class LegionaryQuakeDamageMixin {

    @Inject(method = "lambda$tick$1", at = @At("HEAD"), remap = false, require = 0)
    private void spiritMediumship$enterQuakeDamage(Level level, LivingEntity target, CallbackInfo ci) {
        LegionaryQuakeContext.enter();
    }

    /**
     * Pairs with the enter call above and runs at each return of the same lambda.
     */
    @Inject(method = "lambda$tick$1", at = @At("RETURN"), remap = false, require = 0)
    private void spiritMediumship$exitQuakeDamage(Level level, LivingEntity target, CallbackInfo ci) {
        LegionaryQuakeContext.exit();
    }
}
