/*
 * Replaces the cooldown that TACZ's client-side shooting returns with the helper's shortened
 * value.
 */
package com.veldevio.mixin;

import com.tacz.guns.client.gameplay.LocalPlayerShoot;
import com.veldevio.compat.tacz.TaczRangedEnchantmentHelper;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The shooting client's own cooldown, shortened like the server's. */
@Mixin(value = LocalPlayerShoot.class, remap = false)
public abstract class LocalPlayerShootMixin {
    /**
     * Unlike the server hook, the timestamp is not passed on. With Semi Rifle Cannonade the test
     * expects 600 here while the server gives 995.
     */
    @Inject(method = "getCoolDown", at = @At("RETURN"), cancellable = true)
    private void veldevio$applyFireRate(long timestamp, CallbackInfoReturnable<Long> cir) {
        cir.setReturnValue(TaczRangedEnchantmentHelper.applyClientShootCooldown(this, cir.getReturnValue()));
    }
}
