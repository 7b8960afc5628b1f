package com.zaldator.spirit_mediumship_spell.mixins;

import com.zaldator.spirit_mediumship_spell.event.SummonRideHandler;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Compat: no ClientEvent.onPreRenderHUD do Cataclysm, o jogador montado num summon
 * próprio é tratado como se não tivesse veículo, para que o HUD de montaria não
 * apareça. Outras montarias não são afetadas.
 */
@Pseudo
@Mixin(targets = "com.github.L_Ender.cataclysm.client.event.ClientEvent", remap = false)
public abstract class CataclysmRideHudMixin {

    // Retorna null no lugar de getVehicle() quando a montaria é um summon do próprio jogador.
    @Redirect(
        method = "onPreRenderHUD",
        at = @At(value = "INVOKE",
                 target = "Lnet/minecraft/world/entity/player/Player;getVehicle()Lnet/minecraft/world/entity/Entity;",
                 remap = true),
        remap = false
    )
    private Entity spiritMediumship$hideOwnedSummonFromEscapeHud(Player player) {
        // Only what this HUD handler sees changes; the player stays mounted everywhere else.
        Entity vehicle = player.m_20202_();
        // Null makes the handler act as if the player is unmounted. Any vehicle that is not the
        // player's own summon is passed through unchanged.
        return SummonRideHandler.isOwnedMediumshipSummon(vehicle, player) ? null : vehicle;
    }
}
