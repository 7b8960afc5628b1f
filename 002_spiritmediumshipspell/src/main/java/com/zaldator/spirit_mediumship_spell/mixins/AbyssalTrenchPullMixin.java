package com.zaldator.spirit_mediumship_spell.mixins;

import com.eddy1.tidesourcer.entity.custom.TideSourcerEntity;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonOwnable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Restringe o puxão do AbyssalTrench (pullLivingEntities) quando o boss é o
 * Abyssal Corrupter invocado: só inimigos são puxados; players, aliados do boss
 * e summons do mod ficam de fora.
 */
@Pseudo
@Mixin(targets = "com.eddy1.tidesourcer.entity.ai.module.terrain.AbyssalTrench", remap = false)
public abstract class AbyssalTrenchPullMixin {

    /**
     * With require = 0, a lambda not found under this name leaves the pull unfiltered, and no
     * error is raised.
     */
    @Inject(
        method = "lambda$pullLivingEntities$0",
        at = @At("HEAD"),
        cancellable = true,
        remap = false,
        require = 0
    )
    private static void spiritMediumship$pullOnlyEnemies(
        TideSourcerEntity boss,
        LivingEntity other,
        CallbackInfoReturnable<Boolean> cir) {
        // A null boss or target keeps the original predicate result.
        if (boss == null || other == null) return;
        ResourceLocation id =
            BuiltInRegistries.f_256780_.m_7981_(boss.m_6095_());
        if (id == null
            || !"spirit_mediumship_spell".equals(id.m_135827_())
            || !"summoned_abyssal_corrupter".equals(id.m_135815_())) {
            return;
        }
        // boss invocado: o próprio boss, alvos mortos, players e aliados → NÃO puxa
        if (other == boss || !other.m_6084_()) {
            cir.setReturnValue(false);
            return;
        }
        if (other instanceof Player) {
            cir.setReturnValue(false);
            return;
        }
        // Alliance is checked both ways, so either side declaring it excludes the target.
        if (boss.m_7307_(other) || other.m_7307_(boss)) {
            cir.setReturnValue(false);
            return;
        }
        // SummonOwnable cobre qualquer summon do mod — é NOSSO time.
        if (other instanceof SummonOwnable) {
            cir.setReturnValue(false);
            return;
        }
        // True means pulled. Only living, non-player, non-allied, non-summon entities reach this
        // point.
        cir.setReturnValue(true);
    }
}
