package com.veldevio.mixin;

import com.tacz.guns.item.ModernKineticGunScriptAPI;
import com.veldevio.compat.tacz.TaczRangedEnchantmentHelper;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * What a gun's script sees: the shot interval, and the ammo use that may be skipped. Its elapsed reload time is left
 * alone: it reads the reload start that Primed Fast Hands already moves back (LivingEntityReloadMixin).
 */
@Mixin(value = ModernKineticGunScriptAPI.class, remap = false)
public abstract class ModernKineticGunScriptAPIMixin {
    @Inject(method = "getShootInterval", at = @At("RETURN"), cancellable = true)
    private void veldevio$applyFireRate(CallbackInfoReturnable<Long> cir) {
        cir.setReturnValue(TaczRangedEnchantmentHelper.applyScriptShootInterval(this, cir.getReturnValue()));
    }

    @Inject(method = "reduceAmmoOnce", at = @At("HEAD"), cancellable = true)
    private void veldevio$freeShot(CallbackInfo ci) {
        if (TaczRangedEnchantmentHelper.shouldSkipAmmoConsumption(this)) {
            ci.cancel();
        }
    }
}
