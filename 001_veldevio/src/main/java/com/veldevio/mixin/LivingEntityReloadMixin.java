/*
 * Adds three hooks to TACZ's per-tick reload update. At the start of a tick the helper speeds up
 * the active reload, and at the end it corrects the countdown on the returned state. Right after
 * the magazine is filled, a player's chamber may be marked as primed.
 */
package com.veldevio.mixin;

import com.tacz.guns.api.entity.ReloadState;
import com.tacz.guns.entity.shooter.LivingEntityReload;
import com.tacz.guns.entity.shooter.ShooterDataHolder;
import com.veldevio.VeldeVioMod;
import com.veldevio.compat.tacz.TaczRangedEnchantmentHelper;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Primed Fast Hands speeds up a running reload and its countdown; a reload that fills the magazine primes the chamber. */
@Mixin(value = LivingEntityReload.class, remap = false)
public abstract class LivingEntityReloadMixin {
    @Shadow @Final private LivingEntity shooter;
    @Shadow @Final private ShooterDataHolder data;

    /**
     * HEAD runs before TACZ works out the state, so that tick's state already reflects the
     * shortened timing.
     */
    @Inject(method = "tickReloadState", at = @At("HEAD"))
    private void veldevio$accelerate(CallbackInfoReturnable<ReloadState> cir) {
        TaczRangedEnchantmentHelper.accelerateActiveReload(this);
    }

    /**
     * RETURN lets the helper correct the countdown on the state TACZ just built. The test expects
     * about 1605 to 1613 ms for a 2500 ms reload at level 10, with the reload ending by then.
     */
    @Inject(method = "tickReloadState", at = @At("RETURN"))
    private void veldevio$syncCountDown(CallbackInfoReturnable<ReloadState> cir) {
        TaczRangedEnchantmentHelper.syncAcceleratedReloadState(this, cir.getReturnValue());
    }

    /**
     * Runs only right after finishReload returns, so the ammo count already holds the new rounds
     * when isFullMagazine checks it.
     */
    @Inject(method = "tickReloadState", at = @At(value = "INVOKE", target = "Lcom/tacz/guns/item/ModernKineticGunScriptAPI;finishReload()V", shift = At.Shift.AFTER))
    private void veldevio$primeChamber(CallbackInfoReturnable<ReloadState> cir) {
        ItemStack gun = data.currentGunItem.get();
        // Marks only a player with Primed Chamber whose magazine ended full. The flag goes into
        // the player's persistent data, where the shoot mixin later turns it into a fired first
        // bullet.
        if (shooter instanceof Player player && EnchantmentHelper.m_44843_(VeldeVioMod.PRIMED_CHAMBER.get(), gun) > 0
                && TaczRangedEnchantmentHelper.isFullMagazine(gun)) {
            player.getPersistentData().m_128379_(TaczRangedEnchantmentHelper.TAG_PC_PRIMED, true);
        }
    }
}
