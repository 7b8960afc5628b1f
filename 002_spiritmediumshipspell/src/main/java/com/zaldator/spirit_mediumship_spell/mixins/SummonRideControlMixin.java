package com.zaldator.spirit_mediumship_spell.mixins;

import com.zaldator.spirit_mediumship_spell.event.SummonRideHandler;

import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** After a summon's AI step its riding owner's keys steer it, so the AI does not undo the rider's control. */
@Mixin(value = Mob.class, remap = false)
public abstract class SummonRideControlMixin {
    @Inject(method = "m_8107_", at = @At("TAIL"), remap = false)
    private void spiritMediumship$riderControl(CallbackInfo ci) {
        SummonRideHandler.applyControlAfterAi((Mob) (Object) this);
    }
}
