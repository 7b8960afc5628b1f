/*
 * Cancels the Esoteric Tesseract's left-click handler for every entity whose registered type lies
 * in the spirit_mediumship_spell namespace, so any entity type of this mod is covered, summoned or
 * not.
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

/**
 * Prevents Goety's Esoteric Tesseract from capturing this mod's entities by left-clicking
 * them; the player is shown a message instead.
 */
@Pseudo
@Mixin(targets = "com.Polarice3.Goety.common.items.magic.EsotericTesseract", remap = false)
public abstract class EsotericTesseractMixin {
    @Inject(method = "onLeftClickEntity", at = @At("HEAD"), cancellable = true, remap = false)
    private void spiritMediumshipSpell$blockCapturingSummons(ItemStack stack, Player player, Entity target, CallbackInfoReturnable<Boolean> cir) {
        if (target != null && target.m_9236_() != null) {
            ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(target.m_6095_());
            if (key != null && "spirit_mediumship_spell".equals(key.m_135827_())) {
                // The message is skipped when the player's level has f_46443_ set, while the
                // return value below is set in either case.
                if (!player.m_9236_().f_46443_)
                    player.m_5661_(Component.m_237115_("message.spirit_mediumship_spell.summoned_cannot_be_tesseracted"), true);
                // Setting a return value cancels the original method; under Forge's
                // onLeftClickEntity contract, true stops further processing of the attack.
                cir.setReturnValue(true);
            }
        }
    }
}
