/*
 * Cancels the other mod's spawn-fog procedure when the spawning entity is this mod's summoned man
 * and the MAN_FOG_ON_SPAWN setting is off. Both the event handler and its execute method are
 * hooked, and each defers to shouldSuppress, so either entry point is stopped for the same entity.
 * With require = 0 each hook is skipped when its target is absent.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "net.mcreator.man.procedures.ManaggresiveOnInitialEntitySpawnProcedure", remap = false)
public abstract class ManSpawnFogMixin {

    @Inject(method = "onEntitySpawned", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private static void spiritMediumship$suppressSpawnFog(EntityJoinLevelEvent event, CallbackInfo ci) {
        // A null event is handled like a null entity, which shouldSuppress rejects, so the handler
        // runs unchanged.
        if (shouldSuppress(event == null ? null : event.getEntity())) {
            ci.cancel();
        }
    }

    @Inject(method = "execute(Lnet/minecraftforge/eventbus/api/Event;Lnet/minecraft/world/level/LevelAccessor;DDDLnet/minecraft/world/entity/Entity;)V",
            at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private static void spiritMediumship$suppressSpawnFogFromEntity(Event event, LevelAccessor level,
                                                                    double x, double y, double z,
                                                                    Entity entity, CallbackInfo ci) {
        if (shouldSuppress(entity)) {
            ci.cancel();
        }
    }

    /**
     * Returns false for a null entity, a null key, or any key other than
     * spirit_mediumship_spell:summoned_man_manfromthefog, and both parts must match exactly.
     */
    private static boolean shouldSuppress(Entity entity) {
        if (entity == null) return false;
        ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_());
        if (key == null) return false;
        if (!"spirit_mediumship_spell".equals(key.m_135827_())) return false;
        if (!"summoned_man_manfromthefog".equals(key.m_135815_())) return false;
        // Any failure reading the setting counts as suppress, so the summoned man then spawns
        // without fog.
        try {
            return !SummonConfig.MAN_FOG_ON_SPAWN.get();
        } catch (Throwable ignored) {
            return true;
        }
    }
}
