/*
 * Makes the client's gun animation context report the shot interval the helper computes, so the
 * firing animation follows the changed fire rate.
 */
package com.veldevio.mixin;

import com.tacz.guns.client.animation.statemachine.GunAnimationStateContext;
import com.veldevio.compat.tacz.TaczRangedEnchantmentHelper;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The firing animation keeps pace with the faster (or the cannonade's fixed) shot interval. */
@Mixin(value = GunAnimationStateContext.class, remap = false)
public abstract class GunAnimationStateContextMixin {
    /**
     * Replaces TACZ's interval. In the tests, 600 ms becomes 472 with Vile Acceleration 1, and
     * becomes 1000 with Semi Rifle Cannonade.
     */
    @Inject(method = "getShootInterval", at = @At("RETURN"), cancellable = true)
    private void veldevio$applyFireRate(CallbackInfoReturnable<Long> cir) {
        cir.setReturnValue(TaczRangedEnchantmentHelper.applyAnimationShootInterval(this, cir.getReturnValue()));
    }
}
