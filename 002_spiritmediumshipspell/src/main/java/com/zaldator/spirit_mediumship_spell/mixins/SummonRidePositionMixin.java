/*
 * Moves a passenger to a seat that SummonRideHandler computes, after the vanilla passenger
 * placement on any entity has run, whenever the handler says the pair should be seated at the
 * head.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import com.zaldator.spirit_mediumship_spell.event.SummonRideHandler;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** An owner riding its own summon sits where the riding offsets of the config put it. */
@Mixin(value = Entity.class, remap = false)
public abstract class SummonRidePositionMixin {
    /**
     * Injecting at TAIL lets the vanilla placement run first, so this position overwrites it.
     */
    @Inject(method = "m_7332_", at = @At("TAIL"), remap = false)
    private void spiritMediumship$seatRider(Entity passenger, CallbackInfo ci) {
        Entity vehicle = (Entity) (Object) this;
        // Every other vehicle and passenger pair keeps the vanilla position.
        if (SummonRideHandler.shouldPositionAtHead(vehicle, passenger)) {
            Vec3 seat = SummonRideHandler.getRiderPosition(vehicle);
            passenger.m_6034_(seat.f_82479_, seat.f_82480_, seat.f_82481_);
        }
    }
}
