/*
 * Keeps the other mod's tesseract item from acting on any entity whose registry key uses this
 * mod's namespace, which covers every entity registered under it rather than one type. When such a
 * target is left-clicked, a translated message may go to the player, and the original method is
 * replaced by a return of true.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "com.qoocies.goeticlegacy.common.item.MyriadTesseractItem", remap = false)
public abstract class MyriadTesseractItemMixin {

    @Inject(method = "onLeftClickEntity", at = @At("HEAD"), cancellable = true, remap = false)
    private void spiritMediumshipSpell$blockCapturingSummons(ItemStack stack, Player player, Entity target,
                                                             CallbackInfoReturnable<Boolean> cir) {
        // Targets with no level are passed through to the original handler.
        if (target == null || target.m_9236_() == null) return;

        ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(target.m_6095_());
        if (key == null || !"spirit_mediumship_spell".equals(key.m_135827_())) return;

        // The message depends on a flag of the player's level, but the override below happens
        // either way.
        if (!player.m_9236_().f_46443_) {
            player.m_5661_(Component.m_237115_("message.spirit_mediumship_spell.summoned_cannot_be_myriad_tesseracted"), true);
        }
        // Setting a return value at HEAD ends the call here, so the original body never runs for
        // these targets.
        cir.setReturnValue(true);
    }
}
