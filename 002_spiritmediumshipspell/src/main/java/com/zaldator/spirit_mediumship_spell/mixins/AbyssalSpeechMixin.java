/*
 * Stops the summoned abyssal corrupter's skill announcements at the start of announceSkill unless
 * the speech config flag is on. Any other entity type, or a null entity, keeps its announcements
 * unchanged.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import com.eddy1.tidesourcer.entity.custom.TideSourcerEntity;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Suprime as falas de habilidade (SunkenTitanSpeechManager.announceSkill) do
 * Abyssal Corrupter invocado, a menos que ABYSSAL_SPEECH_ENABLED esteja ligado.
 * Se a config não puder ser lida, a fala é suprimida.
 */
@Pseudo
@Mixin(targets = "com.eddy1.tidesourcer.entity.ai.SunkenTitanSpeechManager", remap = false)
public abstract class AbyssalSpeechMixin {

    @Inject(method = "announceSkill", at = @At("HEAD"), cancellable = true,
            remap = false, require = 0)
    private static void spiritMediumship$suppressCorrupterSpeech(
            TideSourcerEntity entity, int skillId, int variant, CallbackInfo ci) {
        // A null entity is not cancelled and is left to the original method.
        if (entity == null) return;
        ResourceLocation id =
            BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_());
        // The type check uses both namespace and path, so only this mod's summoned corrupter is
        // ever muted.
        if (id == null
            || !"spirit_mediumship_spell".equals(id.m_135827_())
            || !"summoned_abyssal_corrupter".equals(id.m_135815_())) {
            return;
        }
        // Catching Throwable rather than Exception also covers errors raised by the config lookup
        // itself, and every one of them ends in cancellation.
        try {
            // Only a false flag cancels; a true flag lets announceSkill run exactly as it does for
            // the unsummoned boss.
            if (!SummonConfig.ABYSSAL_SPEECH_ENABLED.get()) {
                ci.cancel();
            }
        } catch (Throwable t) {
            ci.cancel();
        }
    }
}
