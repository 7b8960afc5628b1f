/*
 * Adjusts the devourer head entity itself for summons, which every hook detects by checking
 * whether the entity implements IMagicSummon. Boss-only routines are cancelled at their start, and
 * health reads in the aggressive and fireball ticks report zero. The threat-targeting method is
 * replaced by owner-driven targeting, throttled by a per-instance cooldown. Segment-count config
 * reads are recomputed from this mod's config, the chain built in spawnSegmentChain uses this
 * mod's segment and tail types, and a log line follows once the chain is done. Heads that are not
 * summons take every original path.
 */
package com.zaldator.spirit_mediumship_spell.mixins;

import com.zaldator.spirit_mediumship_spell.SpiritMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.event.SummonFollowTeleportHandler;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.zaldator.spirit_mediumship_spell.util.DogDevourerTargeting;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import it.yuruni.dog.entity.boss.DevourerHeadEntity;
import it.yuruni.dog.registry.ModEntities;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.RegistryObject;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Overrides for {@code dog:devourer} summons, hooking
 * {@code DevourerHeadEntity}. Boss-only behaviour is skipped, targeting follows
 * the owner, and the body chain is built from this mod's segment and tail types.
 */
@Pseudo
@Mixin(targets = {"it.yuruni.dog.entity.boss.DevourerHeadEntity"},
        remap = false)
public abstract class DevourerSummonMixin {
    // Starts at 0, so the first call without a live target searches at once, because 0 decrements
    // to -1, which is not above 0.
    private int sms$targetScanCooldown;

    private boolean sms$isSummon() {
        return (Object) this instanceof IMagicSummon;
    }

    // This and the next seven injections each cancel their whole target method for summons and do
    // nothing for other heads.
    @Inject(method = {"seizeTheSun"},
            at = {@At("HEAD")},
            cancellable = true,
            remap = false,
            require = 0)
    private void sms$noSeizeSun(CallbackInfo ci) {
        if (this.sms$isSummon()) {
            ci.cancel();
        }
    }

    @Inject(method = {"seizeTheSky"},
            at = {@At("HEAD")},
            cancellable = true,
            remap = false,
            require = 0)
    private void sms$noSeizeSky(CallbackInfo ci) {
        if (this.sms$isSummon()) {
            ci.cancel();
        }
    }

    @Inject(method = {"runConfiguredCommands"},
            at = {@At("HEAD")},
            cancellable = true,
            remap = false,
            require = 0)
    private void sms$noConfiguredCommands(List<? extends String> commands, String label, CallbackInfo ci) {
        if (this.sms$isSummon()) {
            ci.cancel();
        }
    }

    @Inject(method = {"tickDespawnRules"},
            at = {@At("HEAD")},
            cancellable = true,
            remap = false,
            require = 0)
    private void sms$noDespawnRules(CallbackInfo ci) {
        if (this.sms$isSummon()) {
            ci.cancel();
        }
    }

    @Inject(method = {"beginIntro"},
            at = {@At("HEAD")},
            cancellable = true,
            remap = false,
            require = 0)
    private void sms$noIntro(CallbackInfo ci) {
        if (this.sms$isSummon()) {
            ci.cancel();
        }
    }

    @Inject(method = {"applyGravityAura"},
            at = {@At("HEAD")},
            cancellable = true,
            remap = false,
            require = 0)
    private void sms$noGravityAura(CallbackInfo ci) {
        if (this.sms$isSummon()) {
            ci.cancel();
        }
    }

    @Inject(method = {"tickTaunts"},
            at = {@At("HEAD")},
            cancellable = true,
            remap = false,
            require = 0)
    private void sms$noTauntTicks(CallbackInfo ci) {
        if (this.sms$isSummon()) {
            ci.cancel();
        }
    }

    @Inject(method = {"broadcastTaunt"},
            at = {@At("HEAD")},
            cancellable = true,
            remap = false,
            require = 0)
    private void sms$noTauntBroadcast(String translationKey, boolean impact, CallbackInfo ci) {
        if (this.sms$isSummon()) {
            ci.cancel();
        }
    }

    // No ordinal is given, so every m_21223_ call on the head inside tickAggressive is redirected,
    // and summons report 0.0 to each of them.
    @Redirect(method = {"tickAggressive"},
            at = @At(value = "INVOKE",
            target = "Lit/yuruni/dog/entity/boss/DevourerHeadEntity;m_21223_()F"),
            remap = false,
            require = 0)
    private float sms$summonHealthForPhase(DevourerHeadEntity head) {
        return this.sms$isSummon() ? 0.0F : head.m_21223_();
    }

    // Same substitution for every m_21223_ call in tickFireballs.
    @Redirect(method = {"tickFireballs"},
            at = @At(value = "INVOKE",
            target = "Lit/yuruni/dog/entity/boss/DevourerHeadEntity;m_21223_()F"),
            remap = false,
            require = 0)
    private float sms$summonHealthForFireball(DevourerHeadEntity head) {
        return this.sms$isSummon() ? 0.0F : head.m_21223_();
    }

    @Inject(method = {"updateThreatTarget"},
            at = {@At("HEAD")},
            cancellable = true,
            remap = false,
            require = 0)
    private void sms$ownerDrivenTarget(CallbackInfo ci) {
        // The original method is cancelled before any work, so it stays skipped even if the block
        // below throws.
        if (this.sms$isSummon()) {
            ci.cancel();

            // Any exception is swallowed, and the target then stays as it was for this call.
            try {
                Mob self = (Mob) (Object) this;
                Entity ownerEntity = ((IMagicSummon) this).getSummoner();
                // A summoner that is absent, is not a LivingEntity, or fails m_6084_ leads to null
                // being passed to m_6710_ and the call ending.
                if (!(ownerEntity instanceof LivingEntity owner) || !owner.m_6084_()) {
                    self.m_6710_(null);
                    return;
                }

                // forceOwnerTarget runs first on every call; the search below happens only if
                // m_5448_ then returns null or an entity that fails m_6084_.
                SummonFollowTeleportHandler.forceOwnerTarget(self, owner);
                LivingEntity current = self.m_5448_();
                if (current != null && current.m_6084_()) {
                    return;
                }

                // With a refresh of 20, a search sets the cooldown to 20. The next 19 calls
                // without a live target decrement it down to 1 and return, and the 20th reaches 0
                // and searches. Calls that keep a live target leave the counter untouched.
                if (--this.sms$targetScanCooldown > 0) {
                    return;
                }

                // Clamped to at least 1, so a refresh of 0 or below searches on every such call.
                this.sms$targetScanCooldown = Math.max(1, SummonConfig.DOG_DEVOURER_TARGET_REFRESH_TICKS.get());
                LivingEntity extra = DogDevourerTargeting.resolveExtraTarget(self, owner);
                if (extra != null) {
                    self.m_6710_(extra);
                    self.m_21561_(true);
                } else {
                    self.m_6710_(null);
                    self.m_21561_(false);
                }
            } catch (Throwable e) {
            }
        }
    }

    // No ordinal is given, so every IntValue.get call in applyConfigStats is redirected: summons
    // get the computed count from each, other heads the real value. A positive
    // DOG_DEVOURER_SEGMENT_COUNT wins, capped at 512. Otherwise the read value (102 if null) is
    // scaled by 0.1 and by the ratio, with the ratio floored at 0.05, then rounded up and kept in
    // 2..512. For 102 and ratio 1.0 this gives ceil(10.2) = 11; for ratio 0.01 the ratio becomes
    // 0.05, so ceil(0.51) = 1, raised to 2.
    @Redirect(method = {"applyConfigStats"},
            at = @At(value = "INVOKE",
            target = "Lnet/minecraftforge/common/ForgeConfigSpec$IntValue;get()Ljava/lang/Object;"),
            remap = false,
            require = 0)
    private Object sms$overrideSegmentCount(ForgeConfigSpec.IntValue value) {
        Integer source = value.get();
        if (!((Object) this instanceof IMagicSummon)) {
            return source;
        } else {
            int base = source != null ? source : 102;
            int absolute = SummonConfig.DOG_DEVOURER_SEGMENT_COUNT.get();
            if (absolute > 0) {
                return Math.min(absolute, 512);
            } else {
                double ratio = SummonConfig.DOG_DEVOURER_SEGMENT_RATIO.get();
                int count = (int) Math.ceil((double) base * 0.1 * Math.max(0.05, ratio));
                return Math.max(2, Math.min(count, 512));
            }
        }
    }

    // The first two m_20615_ calls in spawnSegmentChain (ordinals 0 and 1) both go through
    // sms$createBody.
    @Redirect(method = {"spawnSegmentChain"},
            at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/EntityType;m_20615_(Lnet/minecraft/world/level/Level;)Lnet/minecraft/world/entity/Entity;",
            ordinal = 0),
            remap = false,
            require = 0)
    private Entity sms$createBody0(EntityType<?> type, Level level) {
        return this.sms$createBody(type, level);
    }

    @Redirect(method = {"spawnSegmentChain"},
            at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/EntityType;m_20615_(Lnet/minecraft/world/level/Level;)Lnet/minecraft/world/entity/Entity;",
            ordinal = 1),
            remap = false,
            require = 0)
    private Entity sms$createBody1(EntityType<?> type, Level level) {
        return this.sms$createBody(type, level);
    }

    // For summons, the dog mod's TAIL and SEGMENT types are swapped for this mod's registered tail
    // and segment. Any other type, a non-summon head, or a null registry object falls through to
    // m_20615_ on the requested type.
    private Entity sms$createBody(EntityType<?> type, Level level) {
        if ((Object) this instanceof IMagicSummon) {
            RegistryObject<EntityType> segment = SMSEntityRegistry.SUMMONED_DOG_DEVOURER_SEGMENT;
            RegistryObject<EntityType> tail = SMSEntityRegistry.SUMMONED_DOG_DEVOURER_TAIL;
            if (segment != null && tail != null) {
                if (type == ModEntities.TAIL.get()) {
                    return tail.get().m_20615_(level);
                }

                if (type == ModEntities.SEGMENT.get()) {
                    return segment.get().m_20615_(level);
                }
            }
        }

        return type.m_20615_(level);
    }

    // Runs at each return of spawnSegmentChain for summons; logging errors are swallowed so they
    // cannot affect the spawn.
    @Inject(method = {"spawnSegmentChain"},
            at = {@At("RETURN")},
            remap = false,
            require = 0)
    private void sms$logBodySpawn(CallbackInfo ci) {
        if (this.sms$isSummon()) {
            try {
                SpiritMediumshipSpell.getLogger().info("[SMS-dog] body spawn finished, segments={}", ((DevourerHeadEntity) (Object) this).remainingSegmentCount());
            } catch (Throwable e) {
            }

        }
    }
}
