package com.zaldator.spirit_mediumship_spell.mixins;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Quando o Boss Thor é um summon (IMagicSummon): suprime as mudanças de clima do
 * servidor e troca os ataques de trovão por strikes localizados que causam dano
 * em área pequena em volta do ponto atingido.
 */
@Pseudo
@Mixin(targets = "net.jsstuff.mythical_weaponry.entity.custom.BossThorEntity", remap = false)
public abstract class BossThorThunderSchoolMixin {

    // dano de cada strike
    private static final float SMS_LIGHTNING_BASE_DAMAGE = 5.0F;
    // raio do AoE do strike
    private static final double SMS_STRIKE_RADIUS = 3.0;

    /**
     * Any IMagicSummon counts here, not only this mod's summons.
     */
    private boolean sms$isSummon() {
        return (Object) this instanceof IMagicSummon;
    }

    /**
     * Caso 1: tick — não altera o clima quando é summon.
     */
    @Redirect(method = "m_8119_", at = @At(value = "INVOKE",
        target = "Lnet/minecraft/server/level/ServerLevel;m_8606_(IIZZ)V"), remap = false, require = 0)
    private void sms$noWeatherOnTick(ServerLevel level, int clear, int thunder, boolean hasRain, boolean hasThunder) {
        // All three weather redirects follow one rule: a summon never changes the server weather,
        // and a non-summon forwards the same four arguments.
        if (sms$isSummon()) return;
        level.m_8606_(clear, thunder, hasRain, hasThunder);
    }

    /**
     * Caso 2: morte (m_6667_) — não altera o clima quando é summon.
     */
    @Redirect(method = "m_6667_", at = @At(value = "INVOKE",
        target = "Lnet/minecraft/server/level/ServerLevel;m_8606_(IIZZ)V"), remap = false, require = 0)
    private void sms$noWeatherOnDie(ServerLevel level, int clear, int thunder, boolean hasRain, boolean hasThunder) {
        if (sms$isSummon()) return;
        level.m_8606_(clear, thunder, hasRain, hasThunder);
    }

    /**
     * Caso 3: onRemovedFromWorld — não altera o clima quando é summon.
     */
    @Redirect(method = "onRemovedFromWorld", at = @At(value = "INVOKE",
        target = "Lnet/minecraft/server/level/ServerLevel;m_8606_(IIZZ)V"), remap = false, require = 0)
    private void sms$noWeatherOnRemoved(ServerLevel level, int clear, int thunder, boolean hasRain, boolean hasThunder) {
        if (sms$isSummon()) return;
        level.m_8606_(clear, thunder, hasRain, hasThunder);
    }

    /**
     * Caso 4: performThunderAttack(targetPos) — substituído por um único strike
     * localizado no alvo + som de trovão.
     */
    @Inject(method = "performThunderAttack", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private void sms$thunderAttackAsSchoolDamage(Vec3 targetPos, CallbackInfo ci) {
        // targetPos may be null. sms$strikeAt then does nothing, but the sound still plays and the
        // original attack is still cancelled.
        if ( !sms$isSummon()) return;
        // A single strike has no other strike to dedupe against, so no set is passed.
        sms$strikeAt(targetPos, null);
        ((Entity) (Object) this).m_5496_(SoundEvents.f_12090_, 2.0F, 1.0F);
        ci.cancel();
    }

    /**
     * Caso 5: performWaveStrike(layer) — substituído por um anel de strikes em volta
     * do Thor, com raio layer*3.5 e 6 + layer*4 strikes.
     */
    @Inject(method = "performWaveStrike", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private void sms$waveStrikeAsSchoolDamage(int layer, CallbackInfo ci) {
        if ( !sms$isSummon()) return;
        Entity self = (Entity) (Object) this;
        // Off the server the original is cancelled too, so the original wave never runs for a
        // summon.
        if ( !(self.m_9236_() instanceof ServerLevel)) { ci.cancel(); return; }

        // Example: layer 2 gives radius 7.0 and 14 strikes spaced 2π/14 apart. Layer 0 puts all 6
        // strikes on the Thor's own position.
        double ringRadius = layer * 3.5;
        int strikesThisRing = 6 + layer * 4;
        Vec3 origin = self.m_20182_();
        // previne dano duplo se 2 strikes do anel atingirem a mesma entidade
        Set<LivingEntity> hitOnce = new HashSet<>();
        for (int i = 0; i < strikesThisRing; i++) {
            double angle = i * (Math.PI * 2.0 / strikesThisRing);
            double px = origin.f_82479_ + Math.cos(angle) * ringRadius;
            // Every strike uses the Thor's own height, so the ring is flat.
            double py = origin.f_82480_;
            double pz = origin.f_82481_ + Math.sin(angle) * ringRadius;
            sms$strikeAt(new Vec3(px, py, pz), hitOnce);
        }
        self.m_5496_(SoundEvents.f_12090_, 2.0F, 1.0F);
        ci.cancel();
    }

    /**
     * Causa dano às entidades vivas perto de `center` (exceto o próprio Thor) e
     * mostra as partículas do strike.
     * `hitOnce` (opcional): set p/ evitar dano repetido entre chamadas em sequência.
     */
    private void sms$strikeAt(@Nullable Vec3 center, @Nullable Set<LivingEntity> hitOnce) {
        Entity self = (Entity) (Object) this;
        if ( !(self.m_9236_() instanceof ServerLevel level) || center == null) return;
        if ( !(self instanceof LivingEntity caster)) return;

        // The damage type is looked up from the level's registry access on every call.
        Holder<DamageType> damageType =
            level.m_9598_()
                .m_175515_(Registries.f_268580_)
                .m_246971_(DamageTypes.f_268450_);
        // The caster is both the direct and the causing entity, so kills are credited to the Thor.
        DamageSource spellSrc = new DamageSource(damageType, caster, caster);

        // The box is 6 blocks wide on x and z. On y it spans 3 below the center and 4 above, so it
        // has one extra block upward.
        AABB box = new AABB(
            center.f_82479_ - SMS_STRIKE_RADIUS,
            center.f_82480_ - SMS_STRIKE_RADIUS,
            center.f_82481_ - SMS_STRIKE_RADIUS,
            center.f_82479_ + SMS_STRIKE_RADIUS,
            center.f_82480_ + (SMS_STRIKE_RADIUS + 1.0),
            center.f_82481_ + SMS_STRIKE_RADIUS);

        for (LivingEntity victim : level.m_45976_(LivingEntity.class, box)) {
            if (victim == caster) continue;
            if ( !victim.m_6084_()) continue;
            // add returns false for an entity already hit by an earlier strike sharing the set,
            // which skips it.
            if (hitOnce != null && !hitOnce.add(victim)) continue;
            victim.m_6469_(spellSrc, SMS_LIGHTNING_BASE_DAMAGE);
        }

        // Particles are sent even when nothing was hit.
        level.m_8767_(
            ParticleTypes.f_175830_,
            center.f_82479_, center.f_82480_ + 1.0, center.f_82481_,
            24, 0.6, 1.2, 0.6, 0.15);
        level.m_8767_(
            ParticleTypes.f_123747_,
            center.f_82479_, center.f_82480_ + 1.0, center.f_82481_,
            1, 0.0, 0.0, 0.0, 0.0);
    }
}
