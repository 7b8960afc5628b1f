/*
 * Exposes the private LivingEntity fields zza, xxa and jumping through getters named forward
 * input, strafe input and jumping, so other code can read them.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LivingEntity.class)
public interface LivingEntityInputAccessor {
    @Accessor("zza")
    float spiritMediumship$getForwardInput();

    @Accessor("xxa")
    float spiritMediumship$getStrafeInput();

    @Accessor("jumping")
    boolean spiritMediumship$isJumping();
}
