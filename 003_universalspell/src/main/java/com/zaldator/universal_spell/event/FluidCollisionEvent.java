/*
 * Lets a living entity with the LIQUID_WALKER effect collide with fluids as solid ground. When the
 * entity has the effect and m_6047_ is false, the result becomes ALLOW; otherwise the event's
 * result is left as it was.
 */
package com.zaldator.universal_spell.event;

import be.florens.expandability.api.forge.LivingFluidCollisionEvent;

import com.zaldator.universal_spell.registries.USMobEffectRegistry;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FluidCollisionEvent {
    @SubscribeEvent
    public static void onFluidCollision(LivingFluidCollisionEvent event) {
        LivingEntity livingEntity = event.getEntity();
        if (livingEntity.m_21023_(USMobEffectRegistry.LIQUID_WALKER.get()) && !livingEntity.m_6047_()) {
            event.setResult(Event.Result.ALLOW);
        }
    }
}
