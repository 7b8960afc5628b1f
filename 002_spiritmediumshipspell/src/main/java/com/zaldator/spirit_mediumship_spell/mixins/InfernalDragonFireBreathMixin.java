package com.zaldator.spirit_mediumship_spell.mixins;

import com.zaldator.spirit_mediumship_spell.SpiritMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.entity.block_factorys_bosses.SummonedInfernalDragon;
import com.zaldator.spirit_mediumship_spell.util.SummonDamageSources;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.damage.ISSDamageTypes;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the per-player fire-breath lambda of the Infernal Dragon for summoned dragons:
 * protected players are skipped, others take fire-magic damage attributed to the dragon and
 * its summoner, scaled by the stored spell multiplier, and are set on fire.
 *
 * <p>{@code PROOF_OF_LIFE} logs once when the replacement first runs.
 */
@Pseudo
@Mixin(targets = "net.unusual.block_factorys_bosses.entity.boss.dragon.boss.InfernalDragonEntity", remap = false)
public abstract class InfernalDragonFireBreathMixin {
    /**
     * The atomic compare-and-set makes sure the activation line is logged only once per run.
     */
    private static final AtomicBoolean PROOF_OF_LIFE = new AtomicBoolean();

    @Inject(method = "lambda$spawnFireBreath$5", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private void spiritMediumshipSpell$sourcedFireBreath(Player player, CallbackInfo ci) {
        // Any exception thrown before a cancel lets the original lambda run unchanged.
        try {
            Object self = this;
            // Non-summoned dragons return without cancelling, so the original lambda runs for
            // them.
            if (!(self instanceof SummonedInfernalDragon dragon))
                return;

            if (dragon.m_9236_().f_46443_) {
                // Client side runs the original lambda unchanged
                return;
            }

            if (PROOF_OF_LIFE.compareAndSet(false, true))
                SpiritMediumshipSpell.getLogger().info("infernal-dragon fire breath: sourced fire-magic patch active (direct=dragon, causer=summoner, base 4.0/3.0 x spell multiplier)");

            // Protected players take neither damage nor burning from the breath.
            if (SummonTargetProtection.protects(dragon, player)) {
                ci.cancel();
                return;
            }

            // Sprinting players take less damage and burn for a shorter time
            int ticks = player.m_20142_() ? 100 : 250;
            float base = player.m_20142_() ? 3.0F : 4.0F;
            float m = (float) SummonScaling.getStoredMultiplier(dragon);
            // Damage is the base times the stored multiplier. For example, multiplier 1.5 gives
            // 6.0, or 4.5 when sprinting. The dragon is the direct source and its summoner is the
            // causer.
            player.m_6469_(SummonDamageSources.forOwner(dragon.m_9236_(), ISSDamageTypes.FIRE_MAGIC, dragon, dragon.getSummoner()), base * m);
            player.m_7311_(ticks);
            // Cancelled after applying, so the original lambda does not also apply its own damage.
            ci.cancel();
        } catch (Throwable e) {
        }
    }
}
