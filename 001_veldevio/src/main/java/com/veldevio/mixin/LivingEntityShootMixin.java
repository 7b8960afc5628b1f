package com.veldevio.mixin;

import com.tacz.guns.entity.shooter.LivingEntityShoot;
import com.tacz.guns.entity.shooter.ShooterDataHolder;
import com.veldevio.VeldeVioMod;
import com.veldevio.compat.tacz.TaczRangedEnchantmentHelper;
import net.minecraft.world.entity.Entity;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Server side of a TACZ shot: the fire-rate enchantments shorten its cooldown, and the shot marks the primed chamber. */
@Mixin(value = LivingEntityShoot.class, remap = false)
public abstract class LivingEntityShootMixin {
    @Shadow @Final private ShooterDataHolder data;

    @Inject(method = "getShootCoolDown", at = @At("RETURN"), cancellable = true)
    private void veldevio$applyFireRate(long timestamp, CallbackInfoReturnable<Long> cir) {
        cir.setReturnValue(TaczRangedEnchantmentHelper.applyServerShootCooldown(this, timestamp, cir.getReturnValue()));
    }

    // Before the round leaves: a primed chamber turns into a fired first bullet, and so does a shot from a full magazine.
    @Inject(method = "shoot", at = @At(value = "INVOKE", target = "Lcom/tacz/guns/item/ModernKineticGunScriptAPI;shootOnce(Lnet/minecraft/world/entity/Entity;Z)Lcom/tacz/guns/entity/EntityKineticBullet;"))
    private void veldevio$primedChamber(long timestamp, Entity target, boolean headShot, CallbackInfoReturnable<LivingEntityShoot.Result> cir) {
        if (VeldeVioMod.LOGGER.isDebugEnabled()) {
            VeldeVioMod.LOGGER.debug("Primed chamber, before the shot: {}", TaczRangedEnchantmentHelper.getPrimedChamberAmmoDebug(data.currentGunItem.get()));
        }
        TaczRangedEnchantmentHelper.consumePrimedChamberForShot(this);
        TaczRangedEnchantmentHelper.markPrimedChamberFullMagazineShot(this);
    }
}
