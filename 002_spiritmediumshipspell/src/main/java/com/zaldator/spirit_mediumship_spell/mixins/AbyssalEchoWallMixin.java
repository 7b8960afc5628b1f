/*
 * Cancels the echoing pulse domain's arena wall raising at its start, but only when the boss's
 * entity type id is spirit_mediumship_spell:summoned_abyssal_corrupter. Every other boss, and a
 * null boss, runs the unchanged routine.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import com.eddy1.tidesourcer.entity.custom.TideSourcerEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Impede que o Abyssal Corrupter invocado levante as paredes da arena
 * (EchoingPulseDomain.raiseArenaWalls).
 */
@Pseudo
@Mixin(targets = "com.eddy1.tidesourcer.entity.ai.module.epic.EchoingPulseDomain", remap = false)
public abstract class AbyssalEchoWallMixin {

    /**
     * With require = 0 the game still loads when raiseArenaWalls is not found, and the injection
     * is simply absent.
     */
    @Inject(method = "raiseArenaWalls",
            at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private static void spiritMediumship$suppressEchoWall(TideSourcerEntity boss, ServerLevel level,
                                                          int attackType, CallbackInfo ci) {
        // A null boss is not cancelled and is left to the original method.
        if (boss == null) return;
        ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(boss.m_6095_());
        // Both namespace and path must match; an unresolved id or another namespace lets the walls
        // rise.
        if (id == null
            || !"spirit_mediumship_spell".equals(id.m_135827_())
            || !"summoned_abyssal_corrupter".equals(id.m_135815_())) {
            return;
        }
        // Cancelling at HEAD skips the whole method body, so no wall is built.
        ci.cancel();
    }
}
