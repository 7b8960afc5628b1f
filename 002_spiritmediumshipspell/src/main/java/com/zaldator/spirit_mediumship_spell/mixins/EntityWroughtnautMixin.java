/*
 * Changes how a summoned Wroughtnaut takes damage by injecting into the Wroughtnaut entity's hurt
 * method. At the start of each hurt call, it checks whether the entity is a SummonedWroughtnaut
 * and whether the config turns off the weakness mechanic. If both hold, it runs the superclass
 * hurt and returns that result, so the Wroughtnaut's own hurt body never runs.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import com.bobmowzie.mowziesmobs.server.entity.MowzieEntity;
import com.bobmowzie.mowziesmobs.server.entity.MowzieLLibraryEntity;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.mowziesmobs.SummonedWroughtnaut;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * With Pseudo, the mixin is skipped if the target class is absent at runtime.
 */
@Pseudo
@Mixin(targets = "com.bobmowzie.mowziesmobs.server.entity.wroughtnaut.EntityWroughtnaut", remap = false)
public abstract class EntityWroughtnautMixin extends MowzieLLibraryEntity {
    /**
     * Exists only so the class can extend MowzieLLibraryEntity and call its super methods.
     */
    protected EntityWroughtnautMixin(EntityType<? extends MowzieEntity> type, Level level) {
        super((EntityType) type, level);
    }

    // Summoned Wroughtnauts skip the weak-point check and take damage normally unless configured otherwise
    @Inject(method = {"hurt", "m_6469_"}, at = @At("HEAD"), cancellable = true, remap = false)
    private void spiritMediumshipSpell$takeNormalDamage(DamageSource source, float amount, CallbackInfoReturnable<Boolean> callback) {
        // The Object cast is needed because the compiler sees the mixin class as unrelated to
        // SummonedWroughtnaut.
        if ((Object) this instanceof SummonedWroughtnaut && !SummonConfig.WROUGHTNAUT_KEEP_WEAKNESS_MECHANIC.get()) {
            // Setting the return value cancels the original method.
            callback.setReturnValue(super.m_6469_(source, amount));
        }
    }
}
