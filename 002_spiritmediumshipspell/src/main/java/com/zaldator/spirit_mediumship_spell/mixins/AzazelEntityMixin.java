package com.zaldator.spirit_mediumship_spell.mixins;

import com.zaldator.spirit_mediumship_spell.entity.netherman.SummonedAzazel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Para o SummonedAzazel: cancela o atordoamento de defesa (startDefenseStun)
 * e troca a cinemática de morte (startDeathCinematic) por uma morte normal.
 */
@Pseudo
@Mixin(targets = "com.benji.netherman.entity.AzazelEntity", remap = false)
public abstract class AzazelEntityMixin {

    @Inject(
        method = {"startDefenseStun"},
        at = @At("HEAD"),
        cancellable = true,
        remap = false
    )
    private void spiritMediumshipSpell$noDefenseStun(CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not a subtype of
        // SummonedAzazel at compile time.
        if ((Object) this instanceof SummonedAzazel) {
            ci.cancel();
        }
    }

    @Inject(
        method = {"startDeathCinematic"},
        at = @At("HEAD"),
        cancellable = true,
        remap = false
    )
    private void spiritMediumshipSpell$dieInsteadOfCinematic(CallbackInfo ci) {
        if ((Object) this instanceof SummonedAzazel) {
            // Cancelling first means the cinematic never starts; m_6074_ is then called on the
            // summon directly.
            ci.cancel();
            // Morre da forma normal em vez de iniciar a cinemática.
            ((SummonedAzazel) (Object) this).m_6074_();
        }
    }
}
