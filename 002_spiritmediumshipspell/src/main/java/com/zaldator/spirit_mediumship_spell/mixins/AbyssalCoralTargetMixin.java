package com.zaldator.spirit_mediumship_spell.mixins;

import com.eddy1.tidesourcer.entity.custom.TideSourcerEntity;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonOwnable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Ajusta o Coral Tomb (emitSonicNova) quando o atacante é o Abyssal Corrupter invocado.
 *
 * Filtro de alvos:
 *   - o próprio boss ou alvo morto → false
 *   - Player                       → false
 *   - aliado do boss               → false
 *   - SummonOwnable                → false
 *   - Outros                       → true
 */
@Pseudo
@Mixin(targets = "com.eddy1.tidesourcer.entity.ai.module.terrain.CoralTomb", remap = false)
public abstract class AbyssalCoralTargetMixin {

    // Predicado de alvos do emitSonicNova; só é substituído quando o boss é o Corrupter invocado.
    @Inject(method = "lambda$emitSonicNova$0",
            at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private static void spiritMediumship$coralHitOnlyEnemies(
            TideSourcerEntity boss, LivingEntity other,
            CallbackInfoReturnable<Boolean> cir) {
        // With require = 0 and @Pseudo, a missing lambda or an absent mod disables this filter
        // without crashing the game.
        if (!isSummonedCorrupter(boss)) return;       // boss normal → comportamento original do mod
        if (other == boss || !other.m_6084_()) {
            cir.setReturnValue(false);
            return;
        }
        if (other instanceof Player) {
            cir.setReturnValue(false);
            return;
        }
        // Alliance is checked in both directions, so either side declaring it excludes the target.
        if (boss.m_7307_(other) || other.m_7307_(boss)) {
            cir.setReturnValue(false);
            return;
        }
        // SummonOwnable = summon do mod → não é inimigo
        if (other instanceof SummonOwnable) {
            cir.setReturnValue(false);
            return;
        }
        // Anything that passes every check is hit, including hostile mobs with no owner.
        cir.setReturnValue(true);
    }

    // Remove o empurrão (setDeltaMovement) aplicado pelo emitSonicNova quando o boss é o Corrupter invocado.
    @Redirect(method = {"emitSonicNova"},
              at = @At(value = "INVOKE",
                       target = "Lnet/minecraft/world/entity/LivingEntity;m_20334_(DDD)V"),
              remap = false, require = 0)
    private static void spiritMediumship$noCoralKnockback(LivingEntity t, double x, double y, double z,
                                                  TideSourcerEntity boss, ServerLevel level, int phase) {
        // Every matching call in emitSonicNova comes through here. The trailing boss, level and
        // phase parameters must match emitSonicNova's own arguments in order, or the redirect does
        // not apply.
        if (isSummonedCorrupter(boss)) {
            return;
        }
        // For a normal boss, the original arguments are forwarded unchanged.
        t.m_20334_(x, y, z);
    }

    // Atribui o dano ao boss como atacante quando ele é o Corrupter invocado.
    @Redirect(method = {"emitSonicNova"},
              at = @At(value = "INVOKE",
                       target = "Lnet/minecraft/world/damagesource/DamageSources;m_269425_()Lnet/minecraft/world/damagesource/DamageSource;"),
              remap = false, require = 0)
    private static DamageSource spiritMediumship$coralSourceWithAttacker(DamageSources ds,
                                                       TideSourcerEntity boss, ServerLevel level, int phase) {
        if (isSummonedCorrupter(boss)) {
            // The boss is passed as both entities, so the damage is credited to it.
            return ds.m_269104_(boss, boss);
        }
        return ds.m_269425_();
    }

    /**
     * The summoned variant is identified by registry id, with namespace and path both exact. The
     * same check is repeated in the other Abyssal mixins, so renaming the entity means changing
     * all of them.
     */
    private static boolean isSummonedCorrupter(TideSourcerEntity boss) {
        // A null boss is treated as the original mod's boss and keeps the original behaviour.
        if (boss == null) {
            return false;
        }
        ResourceLocation typeId = BuiltInRegistries.f_256780_.m_7981_(boss.m_6095_());
        return typeId != null
            && "spirit_mediumship_spell".equals(typeId.m_135827_())
            && "summoned_abyssal_corrupter".equals(typeId.m_135815_());
    }
}
