/*
 * Gives this mod a callable handle to Entity's couldAcceptPassenger through a Mixin invoker.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Entity.class)
public interface EntityRideAccessor {
    @Invoker("couldAcceptPassenger")
    boolean spiritMediumship$couldAcceptPassenger();
}
