/*
 * Scales the magazine size TACZ computes with attachments by the Primed Magazine Warp multiplier
 * of the gun stack, rounded to a whole round.
 */
package com.veldevio.mixin;

import com.tacz.guns.resource.pojo.data.gun.GunData;
import com.tacz.guns.util.AttachmentDataUtils;
import com.veldevio.VeldeVioMod;
import com.veldevio.enchantment.PrimedMagazineWarpEnchantment;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Primed Magazine Warp enlarges the gun's magazine. */
@Mixin(value = AttachmentDataUtils.class, remap = false)
public abstract class AttachmentDataUtilsMixin {
    /**
     * Hooked at the return, so attachments are already counted in the value being scaled. Level 0
     * leaves it unchanged. The test expects the ak47's 30 to become 47 at level 10.
     */
    @Inject(method = "getAmmoCountWithAttachment", at = @At("RETURN"), cancellable = true)
    private static void veldevio$magazineWarp(ItemStack gun, GunData gunData, CallbackInfoReturnable<Integer> cir) {
        int level = EnchantmentHelper.m_44843_(VeldeVioMod.PRIMED_MAGAZINE_WARP.get(), gun);
        if (level > 0) {
            cir.setReturnValue(Math.round(cir.getReturnValue() * PrimedMagazineWarpEnchantment.getMagazineMultiplier(level)));
        }
    }
}
