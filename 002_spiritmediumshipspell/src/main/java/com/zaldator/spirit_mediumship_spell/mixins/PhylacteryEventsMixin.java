/*
 * Cancels the other mod's phylactery entity-interact handler when the target's registry key is in
 * this mod's namespace. Other targets, and calls where the level check at the top returns true,
 * reach the original handler unchanged.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "com.qoocies.goeticlegacy.common.item.curios.phylactery.PhylacteryEvents", remap = false)
public abstract class PhylacteryEventsMixin {

    @Inject(method = "onEntityInteract", at = @At("HEAD"), cancellable = true, remap = false)
    private static void spiritMediumshipSpell$preventPhylacteryContractingSummons(PlayerInteractEvent.EntityInteract event, CallbackInfo ci) {
        if (event.getLevel().m_5776_()) return;

        Entity target = event.getTarget();
        if (target == null) return;

        ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(target.m_6095_());
        if (key == null || !"spirit_mediumship_spell".equals(key.m_135827_())) return;

        // Only the handler method is cancelled, and the Forge event itself is left uncancelled for
        // any other listeners.
        ci.cancel();
    }
}
