/*
 * Forces Forge's mob-griefing answer to false for any IMagicSummon entity when
 * SUMMON_BLOCK_GRIEFING is off. Non-summons, and summons while the setting is on, keep the
 * original result.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ForgeEventFactory.class, remap = false)
public abstract class SummonMobGriefingMixin {

    /**
     * Injecting at RETURN lets the original method compute its answer first, and that answer is
     * replaced only in the summon case.
     */
    @Inject(method = "getMobGriefingEvent", at = @At("RETURN"), cancellable = true, require = 0)
    private static void spiritMediumship$disableSummonGriefing(Level level, Entity entity, CallbackInfoReturnable<Boolean> cir) {
        if (!(entity instanceof IMagicSummon)) return;
        if (!SummonConfig.SUMMON_BLOCK_GRIEFING.get()) {
            cir.setReturnValue(false);
        }
    }
}
