package com.zaldator.spirit_mediumship_spell.event;

import com.Polarice3.Goety.api.entities.IOwned;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/**
 * Captures servants spawned by SMS source summons (directly or through an owner
 * chain), records the SMS summon as their master and scales them by the
 * master's SMS summon multiplier.
 */
@Mod.EventBusSubscriber(modid = "spirit_mediumship_spell")
public final class SourceServantCapture {

    /** NBT key on captured servants → UUID of the real (SMS summon) master. */
    private static final String MASTER_KEY = "SMS_ServantMaster";

    /**
     * NBT flag → servant already has the master scale modifiers applied.
     */
    private static final String SCALED_KEY = "SMS_ServantScaled";

    /** Stable attribute modifier UUIDs so re-application never stacks. */
    private static final UUID UUID_HEALTH = UUID.nameUUIDFromBytes("sms.scale.max_health".getBytes());
    private static final UUID UUID_ARMOR = UUID.nameUUIDFromBytes("sms.scale.armor".getBytes());
    private static final UUID UUID_TOUGHNESS = UUID.nameUUIDFromBytes("sms.scale.armor_toughness".getBytes());

    private SourceServantCapture() {
    }

    /**
     * Optional replacement registry, keyed by entity type id. When a captured
     * servant's type has a registered factory and its mod is loaded, the
     * servant's spawn is cancelled and the factory's mob is spawned instead.
     */
    @FunctionalInterface
    public interface ServantReplacementFactory {
        Mob create(Level level, LivingEntity master, int spellLevel);
    }

    /**
     * Keyed by entity type id; registering the same namespace:path again replaces the earlier
     * factory.
     */
    private static final Map<ResourceLocation, ServantReplacementFactory> SUMMONED_REPLACEMENTS =
            new HashMap<>();

    /** Register a replacement for the servant entity type namespace:path. */
    public static void registerReplacement(String namespace, String path, ServantReplacementFactory factory) {
        SUMMONED_REPLACEMENTS.put(
                new ResourceLocation(namespace, path), factory);
    }

    @Nullable
    public static Entity servantMaster(Entity servant) {
        // Null when no master is recorded or the level isn't a ServerLevel; otherwise the m_8791_
        // result for the UUID, which may itself be null.
        UUID uuid = servant.getPersistentData().m_128403_(MASTER_KEY)
                ? servant.getPersistentData().m_128342_(MASTER_KEY) : null;
        if (uuid == null) {
            return null;
        }
        if (servant.m_9236_() instanceof ServerLevel serverLevel) {
            return serverLevel.m_8791_(uuid);
        }
        return null;
    }

    /**
     * Reads the stored master UUID without looking up the master entity.
     */
    @Nullable
    public static UUID servantMasterUuid(Entity servant) {
        if (servant == null) {
            return null;
        }
        return servant.getPersistentData().m_128403_(MASTER_KEY)
                ? servant.getPersistentData().m_128342_(MASTER_KEY) : null;
    }

    /**
     * A master must be an IMagicSummon and also be registered under this mod's namespace.
     */
    private static boolean isSummonedMaster(Entity master) {
        if (master == null || !(master instanceof IMagicSummon)) {
            return false;
        }
        ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(master.m_6095_());
        return key != null && "spirit_mediumship_spell".equals(key.m_135827_());
    }

    /**
     * This is a namespace test only; unlike isSummonedMaster it does not require IMagicSummon.
     */
    private static boolean isSmsEntity(Entity e) {
        if (e == null) {
            return false;
        }
        ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(e.m_6095_());
        return key != null && "spirit_mediumship_spell".equals(key.m_135827_());
    }

    /**
     * Resolve the SMS source-summoner at the top of this entity's owner chain.
     * This walks owner chains such as servant → apostle → SMS summon (up to 16
     * steps), so a servant summoned by an apostle is still scaled by the root
     * SMS master.
     */
    @Nullable
    private static LivingEntity resolveSummonedMaster(Entity e) {
        Entity cur = e;
        // The 16-step bound ends owner cycles; a longer chain resolves to null. The starting
        // entity itself is never tested as a master.
        for (int i = 0; i < 16; i++) {
            // A recorded master stops the walk: that master is used, or null if it can't be found
            // or isn't living.
            if (cur != null && cur.getPersistentData().m_128403_(MASTER_KEY)) {
                Entity known = servantMaster(cur);
                return known instanceof LivingEntity l ? l : null;
            }
            if (cur == null) {
                return null;
            }
            // Owner precedence is Goety's IOwned (checked only when goety is loaded), then
            // OwnableEntity, then IMagicSummon.
            Entity direct = null;
            if (ModList.get().isLoaded("goety") && cur instanceof IOwned owned) {
                direct = owned.getTrueOwner();
            }
            if (direct == null && cur instanceof OwnableEntity ownable) {
                direct = ownable.m_269323_();
            }
            if (direct == null && cur instanceof IMagicSummon summon) {
                direct = summon.getSummoner();
            }
            if (direct == null) {
                return null;
            }
            if (isSummonedMaster(direct)) {
                return direct instanceof LivingEntity l ? l : null;
            }
            cur = direct;
        }
        return null;
    }

    /** Server-side lookup of a servant's SMS summon master; null on the client. */
    @Nullable
    public static LivingEntity summonedMasterOf(LivingEntity servant) {
        if (servant == null || servant.m_9236_().f_46443_) {
            return null;
        }
        return resolveSummonedMaster(servant);
    }

    /** Reads the master's spell level via reflection; 1 if unavailable. */
    private static int summonSpellLevelOf(LivingEntity master) {
        try {
            Method method = master.getClass().getMethod("getSpellLevel");
            Object value = method.invoke(master);
            if (!(value instanceof Number number)) {
                return 1;
            }
            // Levels below 1 are raised, so a reported 0 becomes 1.
            return Math.max(1, number.intValue());
        } catch (Throwable ignored) {
            return 1;
        }
    }

    /** Stored summon multiplier of the master, or one computed from its school. */
    private static double masterMultiplier(LivingEntity master) {
        CompoundTag pd = master.getPersistentData();
        if (pd.m_128425_("SMS_SummonMultiplier", 6)) {
            double stored = pd.m_128459_("SMS_SummonMultiplier");
            // A stored value is used when positive; zero or negative gives 1.0 rather than the
            // school computation.
            return stored > 0 ? stored : 1.0;
        }
        String school = "evocation";
        if (master instanceof ISummonSchoolCarrier carrier) {
            school = carrier.getSummonSchoolId();
        }
        // The 0.01 floor keeps mult - 1 above -1, so a MULTIPLY_BASE modifier never zeroes or
        // inverts a stat.
        return Math.max(0.01, SummonScaling.uiScaledFinalMultiplier(master, school, 1.0));
    }

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;
        Entity e = event.getEntity();
        if (e == null || e.m_213877_()) return;

        ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(e.m_6095_());
        // This mod's own entities are masters, not servants, and are never captured.
        if (key != null && "spirit_mediumship_spell".equals(key.m_135827_())) return;

        LivingEntity master = resolveSummonedMaster(e);
        // Entities with no SMS summon at the top of their owner chain are left untouched.
        if (master == null) return;

        // A registered replacement takes over the spawn; otherwise the servant
        // is kept and scaled to its master.
        ServantReplacementFactory factory = key != null
                && ModList.get().isLoaded(key.m_135827_())
                ? SUMMONED_REPLACEMENTS.get(key)
                : null;
        if (factory != null) {
            // The original is cancelled before the replacement is built; spawnSummonedReplacement
            // uncancels it if building throws.
            event.setCanceled(true);
            spawnSummonedReplacement(event, e, master, factory);
            return;
        }

        // The master is recorded before scaling, so the servant stays captured if scaling throws,
        // and the tick handler retries.
        e.getPersistentData().m_128362_(MASTER_KEY, master.m_20148_());
        if (e instanceof LivingEntity living) {
            applyMasterScaleModifiers(living, master);
        }
    }

    /**
     * 将主人召唤倍率转成 {@code MULTIPLY_BASE} 永久属性修饰器，而不是直接 {@code setBaseValue}，
     * 这样仆从身上已有的其他修饰器会被保留。
     *
     * <p>最大生命 = {@code mult - 1}；
     * 护甲/韧性 = {@code min(mult, cap) - 1}（cap ≤ 0 时不封顶）。</p>
     */
    private static void applyMasterScaleModifiers(LivingEntity servant, LivingEntity master) {
        try {
            // Each modifier is added only when its UUID is absent, so repeat calls never stack,
            // and an existing modifier keeps its old amount even if the multiplier changes.
            double mult = masterMultiplier(master);

            // Max health: full multiplier
            AttributeInstance hp =
                    servant.m_21051_(Attributes.f_22276_);
            if (hp != null && hp.m_22111_(UUID_HEALTH) == null) {
                hp.m_22118_(new AttributeModifier(
                        UUID_HEALTH, "SMS master max health", mult - 1.0,
                        AttributeModifier.Operation.MULTIPLY_BASE));
                // 刷新当前生命值至新的上限
                servant.m_21153_(servant.m_21233_());
            }

            // Armor / toughness: capped by config
            AttributeInstance armor =
                    servant.m_21051_(Attributes.f_22284_);
            if (armor != null && armor.m_22111_(UUID_ARMOR) == null) {
                // Example: mult 1.8 with cap 1.5 gives health +0.8 (base ×1.8) and armor +0.5
                // (base ×1.5).
                double armorAmt = cappedDelta(mult, SummonConfig.ARMOR_SCALE_CAP.get());
                armor.m_22118_(new AttributeModifier(
                        UUID_ARMOR, "SMS master armor", armorAmt,
                        AttributeModifier.Operation.MULTIPLY_BASE));
            }
            AttributeInstance tough =
                    servant.m_21051_(Attributes.f_22285_);
            if (tough != null && tough.m_22111_(UUID_TOUGHNESS) == null) {
                double toughAmt = cappedDelta(mult, SummonConfig.ARMOR_TOUGHNESS_SCALE_CAP.get());
                tough.m_22118_(new AttributeModifier(
                        UUID_TOUGHNESS, "SMS master armor toughness", toughAmt,
                        AttributeModifier.Operation.MULTIPLY_BASE));
            }

            // The flag is set only after every step succeeds; if anything throws it stays unset
            // and the tick handler tries again.
            servant.getPersistentData().m_128379_(SCALED_KEY, true);
        } catch (Throwable ignored) {
            // Never let master-scale application break spawning / ticking of a servant.
        }
    }

    /** Multiplier delta capped at {@code cap}; a non-positive cap means uncapped. */
    private static double cappedDelta(double mult, double cap) {
        // Example: mult 2.0 with cap 0 gives 1.0. A multiplier below 1 gives a negative delta that
        // shrinks the stat.
        if (cap <= 0) return mult - 1.0;
        return Math.min(mult, cap) - 1.0;
    }

    private static void spawnSummonedReplacement(EntityJoinLevelEvent event, Entity original,
                                                 LivingEntity master, ServantReplacementFactory factory) {
        try {
            int spellLevel = summonSpellLevelOf(master);
            Mob rep = factory.create(original.m_9236_(), master, spellLevel);
            if (rep == null) {
                event.setCanceled(false);
                return;
            }
            // The school is copied only when both the replacement and the master carry one.
            if (rep instanceof ISummonSchoolCarrier repCarrier && master instanceof ISummonSchoolCarrier masterCarrier) {
                repCarrier.setSummonSchoolId(masterCarrier.getSummonSchoolId());
            }

            // The replacement takes the original's position and rotation.
            rep.m_7678_(original.m_20185_(), original.m_20186_(), original.m_20189_(), original.m_146908_(), original.m_146909_());
            if (original.m_9236_() instanceof ServerLevel serverLevel) {
                rep.m_6518_(serverLevel, serverLevel.m_6436_(rep.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                // The master and scaled flag are written before m_7967_, so they are already
                // present when the replacement's own join and tick events run.
                rep.getPersistentData().m_128362_(MASTER_KEY, master.m_20148_());
                // Mark as scaled so the tick handler doesn't apply master scaling again.
                rep.getPersistentData().m_128379_(SCALED_KEY, true);
                serverLevel.m_7967_(rep);
            }
        } catch (Throwable ignored) {
            // If the servant can't be replaced, keep the original.
            event.setCanceled(false);
        }
    }

    /**
     * Lazily captures servants missed on join (first 200 ticks, checked once per
     * second), and keeps captured servants scaled and targeting in line with their
     * SMS master. Servants whose master is dead or in another level are discarded.
     */
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity e = event.getEntity();
        if (e.m_9236_().f_46443_ || e.m_213877_()) return;

        // Lazy capture considers only entities outside this mod, not yet scaled, and having some
        // owner interface; IOwned is tested only when goety is loaded.
        if (!isSmsEntity(e) && !e.getPersistentData().m_128471_(SCALED_KEY)
                && ((ModList.get().isLoaded("goety") && e instanceof IOwned)
                || e instanceof OwnableEntity
                || e instanceof IMagicSummon)) {
            int last = e.getPersistentData().m_128451_("SMS_CaptureCheckTick");
            // SMS_CaptureCheckTick throttles the owner-chain walk to once every 20 ticks.
            if (e.f_19797_ - last >= 20) { // 1Hz
                e.getPersistentData().m_128405_("SMS_CaptureCheckTick", e.f_19797_);
                if (e.f_19797_ < 200) {
                    LivingEntity lazyMaster = resolveSummonedMaster(e);
                    // A dead master is not recorded.
                    if (lazyMaster != null && lazyMaster.m_6084_()) {
                        e.getPersistentData().m_128362_(MASTER_KEY, lazyMaster.m_20148_());
                        applyMasterScaleModifiers(e, lazyMaster);
                    }
                }
            }
        }

        // With no master found, whether none is recorded or the lookup fails, everything below is
        // skipped: the servant is neither discarded nor retargeted.
        Entity master = servantMaster(e);
        if (master instanceof LivingEntity && isSummonedMaster(master)) {
            LivingEntity masterLiving = (LivingEntity) master;
            // A dead master, or one in a different level, discards the servant.
            if (!masterLiving.m_6084_() || masterLiving.m_9236_() != e.m_9236_()) {
                e.m_146870_();
                return;
            }

            // Re-apply master scaling if the modifiers are missing
            if (!e.getPersistentData().m_128471_(SCALED_KEY)
                    || e.m_21051_(Attributes.f_22276_) == null
                    || e.m_21051_(Attributes.f_22276_).m_22111_(UUID_HEALTH) == null) {
                applyMasterScaleModifiers(e, masterLiving);
            }

            // Drop targets that are the master, the top owner, players or allies
            if (e instanceof Mob) {
                Mob mob = (Mob) e;
                LivingEntity t = mob.m_5448_();
                // Any player target is dropped, whatever its relation to the master.
                if (t != null && (t == masterLiving
                        || t == topOwnerEntity(e)
                        || t instanceof Player
                        || masterLiving.m_7307_(t)
                        || e.m_7307_(t))) {
                    mob.m_6710_(null);
                }

                // Runs every tick for captured Mob servants, after the target check.
                SummonFollowTeleportHandler.forceOwnerTarget(mob, masterLiving);
            }
        }
    }

    @Nullable
    private static Entity topOwnerEntity(LivingEntity e) {
        return SummonTargetProtection.topOwner(e);
    }
}
