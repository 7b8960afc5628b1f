/*
 * Adjusts TACZ gun behaviour for this mod's enchantments: shot cooldowns and intervals, reload
 * speed, free-ammo rolls and first-bullet tracking for Primed Chamber. The public entry points
 * take TACZ objects such as shoot, reload, script and animation contexts. They pull the shooter
 * and weapon out through the reflective helpers at the bottom of the class, read enchantment
 * levels from the weapon or the helmet, and either return an adjusted number or write a field
 * back. State that must outlive one call lives in each player's persistent data under the TAG_
 * keys. Every reflective lookup collapses failure into null, -1, false or the unchanged input, so
 * an unresolved TACZ object leaves the original value in place.
 */
package com.veldevio.compat.tacz;

import com.veldevio.VeldeVioMod;
import com.veldevio.enchantment.AbundantMunitionsEnchantment;
import com.veldevio.enchantment.PrimaryCrosshairEnchantment;
import com.veldevio.enchantment.PrimedFastHandsEnchantment;
import com.veldevio.enchantment.PrimedShredEnchantment;
import com.veldevio.enchantment.SpeedTriggerEnchantment;
import com.veldevio.enchantment.VigilanteFervorEnchantment;
import com.veldevio.enchantment.VileAccelerationEnchantment;
import com.veldevio.util.PlayerEnchantmentHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

/**
 * Static-only utility; the private constructor prevents instances.
 */
public final class TaczRangedEnchantmentHelper {
    public static final String TAG_PC_PRIMED = "veldevio:pc_primed";
    private static final String TAG_PC_FIRST_BULLET_FIRED = "veldevio:pc_first_bullet_fired";
    private static final String TAG_PC_FIRST_BULLET_PENDING_TICK = "veldevio:pc_first_bullet_pending_tick";
    /**
     * Holds getWeaponIdentityHash of the gun that fired the recorded first bullet; 0 lets
     * isPendingPrimedChamberShot accept any weapon.
     */
    private static final String TAG_PC_FIRST_WEAPON_HASH = "veldevio:pc_first_weapon_hash";
    /**
     * Wall-clock milliseconds of the previous accelerateActiveReload sample, not a world tick
     * despite the name.
     */
    private static final String TAG_FAST_HANDS_LAST_TICK_MS = "veldevio:fast_hands_last_tick_ms";
    public static final String TAG_ABUNDANT_MUNITIONS_UNTIL = "veldevio:abundant_munitions_until";
    public static final String TAG_ABUNDANT_MUNITIONS_SHIFT_DOWN = "veldevio:abundant_munitions_shift_down";
    /**
     * Primary Crosshair stack count, kept within 0..10 by its readers and writers, and its expiry
     * world tick.
     */
    private static final String TAG_PRIMARY_CROSSHAIR_STACKS = "veldevio:primary_crosshair_stacks";
    private static final String TAG_PRIMARY_CROSSHAIR_UNTIL = "veldevio:primary_crosshair_until";
    public static final String TAG_TRUTH_WHISPER_HOMING = "veldevio:truth_whisper_homing";

    private TaczRangedEnchantmentHelper() {
    }

    /**
     * Resolves the player from the shoot object's shooter field, falling back to
     * TaczFireRateContext; without a player the original cooldown is kept. With Semi Rifle
     * Cannonade the cooldown is counted from data.shootTimestamp instead. For example, timestamp
     * 1400 and last shot 1000 give 1000 - 400 - 5 = 595 ms, floored at 0. Otherwise the cooldown
     * is divided by the weapon's fire-rate multiplier.
     */
    public static long applyServerShootCooldown(Object livingEntityShoot, long timestamp, long originalCooldown) {
        Player player = getShooterPlayer(livingEntityShoot);
        if (player == null) {
            player = TaczFireRateContext.getCurrentPlayer();
        }
        if (player == null) {
            return originalCooldown;
        }

        ItemStack weapon = getBestTaczStack(player);
        int semiLevel = EnchantmentHelper.m_44843_(VeldeVioMod.SEMI_RIFLE_CANNONADE.get(), weapon);
        if (semiLevel > 0) {
            // Semi rifle cannonade fixes the shot interval at one second since the last shot
            long shootTimestamp = getLongField(getField(livingEntityShoot, "data"), "shootTimestamp", -1L);
            if (shootTimestamp >= 0L) {
                return Math.max(1000L - (timestamp - shootTimestamp) - 5L, 0L);
            }
            return originalCooldown;
        }

        return scaleCooldown(originalCooldown, getFireRateMultiplier(weapon));
    }

    /**
     * Client counterpart that reads the player field directly. With Cannonade it only caps the
     * cooldown at 1000 ms, so 1200 becomes 1000 but 300 stays 300.
     */
    public static long applyClientShootCooldown(Object localPlayerShoot, long originalCooldown) {
        Player player = getField(localPlayerShoot, "player") instanceof Player p ? p : null;
        if (player == null) {
            return originalCooldown;
        }

        ItemStack weapon = getBestTaczStack(player);
        int semiLevel = EnchantmentHelper.m_44843_(VeldeVioMod.SEMI_RIFLE_CANNONADE.get(), weapon);
        if (semiLevel > 0) {
            return Math.min(originalCooldown, 1000L);
        }

        return scaleCooldown(originalCooldown, getFireRateMultiplier(weapon));
    }

    /**
     * The weapon comes from the script's itemStack field, or from getBestTaczStack when that is
     * empty. Cannonade forces exactly 1000 ms whatever the original was, and non-player shooters
     * keep the original interval.
     */
    public static long applyScriptShootInterval(Object scriptApi, long originalInterval) {
        LivingEntity shooter = getLivingShooter(scriptApi);
        if (shooter instanceof Player player) {
            ItemStack weapon = getScriptItemStack(scriptApi, player);
            int semiLevel = EnchantmentHelper.m_44843_(VeldeVioMod.SEMI_RIFLE_CANNONADE.get(), weapon);
            if (semiLevel > 0) {
                return 1000L;
            }
            return scaleCooldown(originalInterval, getFireRateMultiplier(weapon));
        }
        return originalInterval;
    }

    public static long applyAnimationShootInterval(Object animationContext, long originalInterval) {
        // Here currentGunItem is read as a plain ItemStack, unlike reload data where
        // getCurrentGunStack expects a Supplier. No player is needed.
        ItemStack weapon = getField(animationContext, "currentGunItem") instanceof ItemStack stack ? stack : ItemStack.f_41583_;
        int semiLevel = EnchantmentHelper.m_44843_(VeldeVioMod.SEMI_RIFLE_CANNONADE.get(), weapon);
        if (semiLevel > 0) {
            return 1000L;
        }
        return scaleCooldown(originalInterval, getFireRateMultiplier(weapon));
    }

    /**
     * Reports more elapsed reload time to the script. Math.max keeps the result at or above the
     * real elapsed time even if the multiplier were below 1. For example, 2000 ms elapsed with a
     * multiplier of 1.5 reports 3000.
     */
    public static long applyScriptElapsedReloadTime(Object scriptApi, long elapsedReloadTime) {
        LivingEntity shooter = getLivingShooter(scriptApi);
        if (shooter instanceof Player player) {
            ItemStack weapon = getScriptItemStack(scriptApi, player);
            int level = EnchantmentHelper.m_44843_(VeldeVioMod.PRIMED_FAST_HANDS.get(), weapon);
            if (level <= 0) {
                return elapsedReloadTime;
            }
            return Math.max(elapsedReloadTime, Math.round(elapsedReloadTime * PrimedFastHandsEnchantment.getReloadSpeedMultiplier(level)));
        }
        return elapsedReloadTime;
    }

    /**
     * Gives the Primed Fast Hands multiplier of the best-held stack, or 1.0 for a null player or
     * when the enchantment is absent.
     */
    public static float getReloadTimeScale(Player player) {
        if (player == null) {
            return 1.0F;
        }
        ItemStack weapon = getBestTaczStack(player);
        int level = EnchantmentHelper.m_44843_(VeldeVioMod.PRIMED_FAST_HANDS.get(), weapon);
        return level > 0 ? PrimedFastHandsEnchantment.getReloadSpeedMultiplier(level) : 1.0F;
    }

    /**
     * Meant to be called repeatedly while a reload runs. Each call measures the wall-clock gap
     * since the previous call via TAG_FAST_HANDS_LAST_TICK_MS and moves reloadTimestamp earlier by
     * the extra (mult - 1) share of that gap.
     */
    public static void accelerateActiveReload(Object livingEntityReload) {
        LivingEntity shooter = getLivingShooter(livingEntityReload);
        if (!(shooter instanceof Player player)) {
            return;
        }

        Object data = getField(livingEntityReload, "data");
        if (data == null || !isReloading(data)) {
            // Dropping the stored sample outside a reload makes the next reload start without a
            // baseline, so the idle time between reloads is never counted as bonus.
            player.getPersistentData().m_128473_(TAG_FAST_HANDS_LAST_TICK_MS);
            return;
        }

        // The reload data's own gun supplier is preferred; the held stack is only consulted when
        // it yields nothing.
        ItemStack weapon = getCurrentGunStack(data);
        if (weapon.m_41619_()) {
            weapon = getBestTaczStack(player);
        }

        int level = EnchantmentHelper.m_44843_(VeldeVioMod.PRIMED_FAST_HANDS.get(), weapon);
        if (level <= 0) {
            player.getPersistentData().m_128473_(TAG_FAST_HANDS_LAST_TICK_MS);
            return;
        }

        float mult = PrimedFastHandsEnchantment.getReloadSpeedMultiplier(level);
        // Multipliers up to 1.001 count as no speed-up, the same threshold scaleCooldown uses.
        if (mult <= 1.001F) {
            return;
        }

        long now = System.currentTimeMillis();
        long last = player.getPersistentData().m_128454_(TAG_FAST_HANDS_LAST_TICK_MS);
        // The new sample is stored before the checks below. The first call therefore only primes
        // the timer, and a clock that steps backwards just resets the baseline.
        player.getPersistentData().m_128356_(TAG_FAST_HANDS_LAST_TICK_MS, now);
        if (last <= 0L || now <= last) {
            return;
        }

        // The gap is capped at 100 ms so a long pause between calls cannot leap the reload ahead.
        // For example, mult 1.5 with a 250 ms gap gives min(100, 250) = 100 and a bonus of 50 ms.
        long elapsed = Math.min(100L, now - last);
        long bonusElapsed = Math.round(elapsed * (mult - 1.0F));
        // Very short gaps can round to zero, e.g. 1 ms at mult 1.4 gives round(0.4) = 0, and then
        // the timestamp is left alone.
        if (bonusElapsed <= 0L) {
            return;
        }

        // Move the reload start back so the reload completes sooner
        long timestamp = getLongField(data, "reloadTimestamp", -1L);
        // Non-positive timestamps, including the -1 fallback for a missing field, are not shifted.
        if (timestamp > 0L) {
            setLongField(data, "reloadTimestamp", timestamp - bonusElapsed);
        }
    }

    /**
     * Shrinks the remaining countdown of a reload state object by the same Fast Hands multiplier,
     * after checking getStateType().isReloading(). For example, a countdown of 3000 with mult 1.5
     * becomes 2000. setCountDown is called only when the value actually decreases.
     */
    public static void syncAcceleratedReloadState(Object livingEntityReload, Object reloadState) {
        LivingEntity shooter = getLivingShooter(livingEntityReload);
        if (!(shooter instanceof Player player) || reloadState == null) {
            return;
        }

        Object data = getField(livingEntityReload, "data");
        if (data == null) {
            return;
        }

        ItemStack weapon = getCurrentGunStack(data);
        if (weapon.m_41619_()) {
            weapon = getBestTaczStack(player);
        }

        int level = EnchantmentHelper.m_44843_(VeldeVioMod.PRIMED_FAST_HANDS.get(), weapon);
        if (level <= 0) {
            return;
        }

        float mult = PrimedFastHandsEnchantment.getReloadSpeedMultiplier(level);
        if (mult <= 1.001F) {
            return;
        }

        // invokeNoArg accepts a null state type, so a missing getter ends at the Boolean check
        // below rather than throwing.
        Object stateType = invokeNoArg(reloadState, "getStateType");
        Object reloading = invokeNoArg(stateType, "isReloading");
        if (!(reloading instanceof Boolean) || !((Boolean) reloading)) {
            return;
        }

        Object countDownValue = invokeNoArg(reloadState, "getCountDown");
        if (!(countDownValue instanceof Number)) {
            return;
        }

        long countDown = ((Number) countDownValue).longValue();
        if (countDown <= 0L) {
            return;
        }

        long scaled = Math.max(0L, Math.round(countDown / mult));
        if (scaled < countDown) {
            invokeOneLong(reloadState, "setCountDown", scaled);
        }
    }

    /**
     * Multiplies the four fire-rate enchantments together, each as 1 + bonus, and caps the product
     * at 6. For example, bonuses of 0.5 and 0.2 give 1.5 × 1.2 = 1.8, so cooldowns shrink to 1/1.8
     * of their length via scaleCooldown.
     */
    public static float getFireRateMultiplier(ItemStack weapon) {
        if (weapon == null || weapon.m_41619_()) {
            return 1.0F;
        }

        int vileLevel = EnchantmentHelper.m_44843_(VeldeVioMod.VILE_ACCELERATION.get(), weapon);
        int speedLevel = EnchantmentHelper.m_44843_(VeldeVioMod.SPEED_TRIGGER.get(), weapon);
        int fervorLevel = EnchantmentHelper.m_44843_(VeldeVioMod.VIGILANTE_FERVOR.get(), weapon);
        int shredLevel = EnchantmentHelper.m_44843_(VeldeVioMod.PRIMED_SHRED.get(), weapon);

        float multiplier = 1.0F;
        if (vileLevel > 0) {
            multiplier *= 1.0F + VileAccelerationEnchantment.getFireRateBonus(vileLevel, true);
        }
        if (speedLevel > 0) {
            multiplier *= 1.0F + SpeedTriggerEnchantment.getFireRateBonus(speedLevel, true);
        }
        if (fervorLevel > 0) {
            multiplier *= 1.0F + VigilanteFervorEnchantment.getFireRateBonus(fervorLevel, true);
        }
        if (shredLevel > 0) {
            multiplier *= 1.0F + PrimedShredEnchantment.getFireRateBonus(shredLevel, true);
        }

        return Math.min(multiplier, 6.0F);
    }

    /**
     * Converts a set TAG_PC_PRIMED flag into a pending first-bullet record stamped with the
     * current world tick. No weapon hash is written here, so isPendingPrimedChamberShot compares
     * against whatever hash is already stored, with 0 meaning any weapon.
     */
    public static void consumePrimedChamberForShot(Object livingEntityShoot) {
        LivingEntity shooter = getLivingShooter(livingEntityShoot);
        if (shooter == null) {
            return;
        }
        if (shooter.getPersistentData().m_128471_(TAG_PC_PRIMED)) {
            shooter.getPersistentData().m_128473_(TAG_PC_PRIMED);
            shooter.getPersistentData().m_128379_(TAG_PC_FIRST_BULLET_FIRED, true);
            shooter.getPersistentData().m_128356_(TAG_PC_FIRST_BULLET_PENDING_TICK, shooter.m_9236_().m_46467_());
        }
    }

    /**
     * A second way to record the first bullet that needs no primed flag. For a Primed Chamber
     * weapon that passes isFirstMagazineShotCandidate, it stores the pending record together with
     * the weapon's identity hash. It returns early while a first bullet is already recorded, so
     * only the first qualifying shot is stamped.
     */
    public static void markPrimedChamberFullMagazineShot(Object livingEntityShoot) {
        LivingEntity shooter = getLivingShooter(livingEntityShoot);
        if (shooter instanceof Player player) {
            if (player.getPersistentData().m_128471_(TAG_PC_FIRST_BULLET_FIRED)) {
                return;
            }
            Object data = getField(livingEntityShoot, "data");
            ItemStack weapon = getCurrentGunStack(data);
            if (weapon.m_41619_()) {
                weapon = getBestTaczStack(player);
            }
            int level = EnchantmentHelper.m_44843_(VeldeVioMod.PRIMED_CHAMBER.get(), weapon);
            if (level <= 0) {
                return;
            }
            if (isFirstMagazineShotCandidate(weapon)) {
                player.getPersistentData().m_128473_(TAG_PC_PRIMED);
                player.getPersistentData().m_128379_(TAG_PC_FIRST_BULLET_FIRED, true);
                player.getPersistentData().m_128356_(TAG_PC_FIRST_BULLET_PENDING_TICK, player.m_9236_().m_46467_());
                player.getPersistentData().m_128405_(TAG_PC_FIRST_WEAPON_HASH, getWeaponIdentityHash(weapon));
            }
        }
    }

    /**
     * Confirms a recorded first bullet for this weapon. It requires Primed Chamber on the weapon,
     * the fired flag, an age within maxAgeTicks and a matching or zero hash. A stale record is
     * cleared as a side effect: recorded at tick 1000 with maxAgeTicks 20, a query at tick 1021
     * clears it and returns false. A pending tick of 0 skips the age test.
     */
    public static boolean isPendingPrimedChamberShot(Player player, ItemStack weapon, long maxAgeTicks) {
        if (player == null || weapon == null || weapon.m_41619_()) {
            return false;
        }
        int level = EnchantmentHelper.m_44843_(VeldeVioMod.PRIMED_CHAMBER.get(), weapon);
        if (level <= 0) {
            return false;
        }
        CompoundTag data = player.getPersistentData();
        if (!data.m_128471_(TAG_PC_FIRST_BULLET_FIRED)) {
            return false;
        }
        long pendingTick = data.m_128454_(TAG_PC_FIRST_BULLET_PENDING_TICK);
        if (pendingTick > 0L && player.m_9236_().m_46467_() - pendingTick > maxAgeTicks) {
            clearPrimedChamberShot(player);
            return false;
        }
        // A stored hash of 0 means the shot was not tied to a specific weapon
        int expectedHash = data.m_128451_(TAG_PC_FIRST_WEAPON_HASH);
        return expectedHash == 0 || expectedHash == getWeaponIdentityHash(weapon);
    }

    /**
     * Removes all four primed-chamber keys together so no partial record is left behind.
     */
    public static void clearPrimedChamberShot(Player player) {
        if (player == null) {
            return;
        }
        CompoundTag data = player.getPersistentData();
        data.m_128473_(TAG_PC_PRIMED);
        data.m_128473_(TAG_PC_FIRST_BULLET_FIRED);
        data.m_128473_(TAG_PC_FIRST_BULLET_PENDING_TICK);
        data.m_128473_(TAG_PC_FIRST_WEAPON_HASH);
    }

    /**
     * Returns the main-hand stack if it carries any enchantment this class handles, else the
     * off-hand stack if it does. Failing both, it returns the main-hand stack even when that is
     * plain or empty. Most entry points use this as their weapon fallback.
     */
    public static ItemStack getBestTaczStack(Player player) {
        if (player == null) {
            return ItemStack.f_41583_;
        }

        ItemStack main = player.m_21205_();
        if (hasAnyRelevantTaczEnchantment(main)) {
            return main;
        }
        ItemStack off = player.m_21206_();
        if (hasAnyRelevantTaczEnchantment(off)) {
            return off;
        }
        return main;
    }

    /**
     * Abundant Munitions and Primary Crosshair are read from the helmet by the ammo logic, yet a
     * held stack carrying them still counts as relevant here.
     */
    private static boolean hasAnyRelevantTaczEnchantment(ItemStack stack) {
        return !stack.m_41619_() && (
            EnchantmentHelper.m_44843_(VeldeVioMod.VILE_ACCELERATION.get(), stack) > 0
                || EnchantmentHelper.m_44843_(VeldeVioMod.SPEED_TRIGGER.get(), stack) > 0
                || EnchantmentHelper.m_44843_(VeldeVioMod.VIGILANTE_FERVOR.get(), stack) > 0
                || EnchantmentHelper.m_44843_(VeldeVioMod.PRIMED_SHRED.get(), stack) > 0
                || EnchantmentHelper.m_44843_(VeldeVioMod.SEMI_RIFLE_CANNONADE.get(), stack) > 0
                || EnchantmentHelper.m_44843_(VeldeVioMod.PRIMED_FAST_HANDS.get(), stack) > 0
                || EnchantmentHelper.m_44843_(VeldeVioMod.PRIMED_CHAMBER.get(), stack) > 0
                || EnchantmentHelper.m_44843_(VeldeVioMod.ABUNDANT_MUNITIONS.get(), stack) > 0
                || EnchantmentHelper.m_44843_(VeldeVioMod.PRIMARY_CROSSHAIR.get(), stack) > 0
        );
    }

    /**
     * Server-side activation of Abundant Munitions. The sneak state from m_6144_() is saved on
     * every call so the next call can tell a fresh press from a held key.
     */
    public static void handleAbundantMunitionsShift(Player player) {
        if (player == null || player.m_9236_().m_5776_()) {
            return;
        }

        CompoundTag data = player.getPersistentData();
        boolean down = player.m_6144_();
        boolean wasDown = data.m_128471_(TAG_ABUNDANT_MUNITIONS_SHIFT_DOWN);
        data.m_128379_(TAG_ABUNDANT_MUNITIONS_SHIFT_DOWN, down);
        // Only trigger on the press edge of the sneak key
        if (!down || wasDown) {
            return;
        }

        ItemStack weapon = getBestTaczStack(player);
        if (!isLikelyTaczWeapon(weapon)) {
            return;
        }

        int level = getHelmetEnchantmentLevel(player, VeldeVioMod.ABUNDANT_MUNITIONS.get());
        // The threshold check and the m_6756_(-50) call below use the same amount, 50.
        if (level <= 0 || player.f_36079_ < 50) {
            return;
        }

        int duration = AbundantMunitionsEnchantment.getDurationTicks(level);
        if (duration <= 0) {
            return;
        }

        player.m_6756_(-50);
        // The effect lasts until the current tick plus the duration; for example, activating at
        // tick 5000 with 200 ticks stores 5200. getAmmoEfficiency compares with >=, so the effect
        // still applies on tick 5200 itself.
        data.m_128356_(TAG_ABUNDANT_MUNITIONS_UNTIL, player.m_9236_().m_46467_() + duration);
    }

    /**
     * Decides whether this shot keeps its ammo. Only players pass, with m_5776_() false and a
     * weapon that still has ammo. The value from m_217043_().m_188501_() is then compared against
     * getAmmoEfficiency.
     */
    public static boolean shouldSkipAmmoConsumption(Object scriptApi) {
        LivingEntity shooter = getLivingShooter(scriptApi);
        if (!(shooter instanceof Player player) || player.m_9236_().m_5776_()) {
            return false;
        }

        ItemStack weapon = getScriptItemStack(scriptApi, player);
        if (weapon.m_41619_()) {
            return false;
        }
        // Without this check a free shot could be granted on an empty weapon. The script's own
        // hasAmmoToConsume is consulted first, then the barrel and the magazine count.
        if (!hasAmmoAvailableForFreeShot(scriptApi, weapon)) {
            return false;
        }

        float efficiency = getAmmoEfficiency(player, weapon);
        return efficiency > 0.0F && player.m_217043_().m_188501_() < efficiency;
    }

    /**
     * Treats each helmet effect as a multiplicative factor on ammo consumption and returns the
     * saved share, clamped to 0..0.99 so consumption is never fully removed. For example, active
     * Abundant Munitions (0.25) and 20% from Primary Crosshair give 0.25 × 0.8 = 0.2 consumed,
     * which is 0.8 efficiency.
     */
    public static float getAmmoEfficiency(Player player, ItemStack weapon) {
        if (player == null || weapon == null || weapon.m_41619_()) {
            return 0.0F;
        }

        float consumeMultiplier = 1.0F;
        long now = player.m_9236_().m_46467_();
        // Both the timer and a helmet still carrying the enchantment are required, so swapping the
        // helmet out ends the effect early.
        if (player.getPersistentData().m_128454_(TAG_ABUNDANT_MUNITIONS_UNTIL) >= now
            && getHelmetEnchantmentLevel(player, VeldeVioMod.ABUNDANT_MUNITIONS.get()) > 0) {
            consumeMultiplier *= 0.25F;
        }

        int primaryLevel = getHelmetEnchantmentLevel(player, VeldeVioMod.PRIMARY_CROSSHAIR.get());
        int primaryStacks = getPrimaryCrosshairStacks(player);
        if (primaryLevel > 0 && primaryStacks > 0) {
            // Stacks times the per-stack value, capped at 0.99. With a per-stack value of 0.05, 4
            // stacks give 0.2.
            float primaryEfficiency = Math.min(0.99F, PrimaryCrosshairEnchantment.getAmmoEfficiencyPerStack(primaryLevel) * primaryStacks);
            consumeMultiplier *= 1.0F - primaryEfficiency;
        }

        return Math.max(0.0F, Math.min(0.99F, 1.0F - consumeMultiplier));
    }

    /**
     * Returns the stack count clamped to 0..10. Once the stored expiry tick is behind the world
     * tick, both Primary Crosshair keys are removed and 0 is returned.
     */
    public static int getPrimaryCrosshairStacks(Player player) {
        if (player == null) {
            return 0;
        }
        CompoundTag data = player.getPersistentData();
        long until = data.m_128454_(TAG_PRIMARY_CROSSHAIR_UNTIL);
        if (until < player.m_9236_().m_46467_()) {
            data.m_128473_(TAG_PRIMARY_CROSSHAIR_STACKS);
            data.m_128473_(TAG_PRIMARY_CROSSHAIR_UNTIL);
            return 0;
        }
        return Math.max(0, Math.min(10, data.m_128451_(TAG_PRIMARY_CROSSHAIR_STACKS)));
    }

    /**
     * Each weak-point hit adds one stack, up to 10, while the helmet has Primary Crosshair, and
     * pushes expiry to 200 ticks from now. The expiry check inside getPrimaryCrosshairStacks runs
     * first, so a hit after expiry starts again from 1.
     */
    public static void tryAddPrimaryCrosshairStack(Player player, ItemStack weapon, boolean weakPointHit) {
        if (player == null || weapon == null || weapon.m_41619_() || !weakPointHit) {
            return;
        }
        int level = getHelmetEnchantmentLevel(player, VeldeVioMod.PRIMARY_CROSSHAIR.get());
        if (level <= 0) {
            return;
        }
        int currentStacks = getPrimaryCrosshairStacks(player);
        CompoundTag data = player.getPersistentData();
        data.m_128405_(TAG_PRIMARY_CROSSHAIR_STACKS, Math.min(10, currentStacks + 1));
        data.m_128356_(TAG_PRIMARY_CROSSHAIR_UNTIL, player.m_9236_().m_46467_() + 200L);
    }

    /**
     * Counts as full at the attachment-aware capacity, or one short of it with a round in the
     * barrel. For example, capacity 30 with 29 loaded plus a chambered round is full. An unknown
     * count or capacity gives false.
     */
    public static boolean isFullMagazine(ItemStack weapon) {
        if (weapon == null || weapon.m_41619_()) {
            return false;
        }

        Object gun = weapon.m_41720_();
        int currentAmmo = invokeInt(gun, "getCurrentAmmoCount", weapon);
        int maxAmmo = getMaxAmmoWithAttachments(gun, weapon);
        if (currentAmmo < 0 || maxAmmo <= 0) {
            return false;
        }

        boolean barrel = invokeBoolean(gun, "hasBulletInBarrel", weapon);
        return currentAmmo >= maxAmmo || (barrel && currentAmmo >= Math.max(0, maxAmmo - 1));
    }

    /**
     * Same test as isFullMagazine, except that when the capacity cannot be resolved it accepts any
     * loaded weapon (barrel round or ammo above 0) instead of refusing.
     */
    public static boolean isFirstMagazineShotCandidate(ItemStack weapon) {
        if (weapon == null || weapon.m_41619_()) {
            return false;
        }

        Object gun = weapon.m_41720_();
        int currentAmmo = invokeInt(gun, "getCurrentAmmoCount", weapon);
        int maxAmmo = getMaxAmmoWithAttachments(gun, weapon);
        boolean barrel = invokeBoolean(gun, "hasBulletInBarrel", weapon);
        if (currentAmmo < 0) {
            return false;
        }
        if (maxAmmo <= 0) {
            return barrel || currentAmmo > 0;
        }
        return currentAmmo >= maxAmmo || (barrel && currentAmmo >= Math.max(0, maxAmmo - 1));
    }

    /**
     * Builds one diagnostic string from the exact values the primed-chamber checks rely on.
     */
    public static String getPrimedChamberAmmoDebug(ItemStack weapon) {
        if (weapon == null || weapon.m_41619_()) {
            return "empty_weapon";
        }

        Object gun = weapon.m_41720_();
        int currentAmmo = invokeInt(gun, "getCurrentAmmoCount", weapon);
        int maxAmmo = getMaxAmmoWithAttachments(gun, weapon);
        boolean barrel = invokeBoolean(gun, "hasBulletInBarrel", weapon);
        return "item=" + gun.getClass().getName()
            + ",currentAmmo=" + currentAmmo
            + ",maxAmmo=" + maxAmmo
            + ",barrel=" + barrel
            + ",candidate=" + isFirstMagazineShotCandidate(weapon)
            + ",hash=" + getWeaponIdentityHash(weapon);
    }

    /**
     * Combines the Item instance's identity hash, in the 31 × h + x manner, with the hashes of
     * getGunId and getGunDisplayId when present, so stacks of the same gun definition hash alike.
     * Identity hashes only hold within one JVM run, so stored values do not carry across restarts.
     */
    public static int getWeaponIdentityHash(ItemStack weapon) {
        if (weapon == null || weapon.m_41619_()) {
            return 0;
        }
        int hash = System.identityHashCode(weapon.m_41720_());
        Object gunId = invokeOneArg(weapon.m_41720_(), "getGunId", weapon);
        if (gunId != null) {
            hash = 31 * hash + gunId.hashCode();
        }
        Object displayId = invokeOneArg(weapon.m_41720_(), "getGunDisplayId", weapon);
        if (displayId != null) {
            hash = 31 * hash + displayId.hashCode();
        }
        // 0 is reserved for "no weapon recorded"
        return hash == 0 ? 1 : hash;
    }

    /**
     * Asks TimelessAPI.getCommonGunIndex for the gun index, then
     * AttachmentDataUtils.getAmmoCountWithAttachment for the capacity. Callers read -1 as unknown.
     */
    private static int getMaxAmmoWithAttachments(Object gun, ItemStack weapon) {
        try {
            Object gunId = invokeOneArg(gun, "getGunId", weapon);
            if (gunId == null) {
                return -1;
            }
            Class<?> timelessApi = Class.forName("com.tacz.guns.api.TimelessAPI");
            Class<?> resourceLocation = Class.forName("net.minecraft.resources.ResourceLocation");
            java.lang.reflect.Method getCommonGunIndex = timelessApi.getMethod("getCommonGunIndex", resourceLocation);
            Object optional = getCommonGunIndex.invoke(null, gunId);
            Object gunIndex = optional instanceof Optional<?> opt ? opt.orElse(null) : null;
            if (gunIndex == null) {
                return -1;
            }
            Object gunData = invokeNoArg(gunIndex, "getGunData");
            if (gunData == null) {
                return -1;
            }
            Class<?> attachmentDataUtils = Class.forName("com.tacz.guns.util.AttachmentDataUtils");
            java.lang.reflect.Method getAmmoCount = attachmentDataUtils.getMethod("getAmmoCountWithAttachment", ItemStack.class, gunData.getClass());
            Object value = getAmmoCount.invoke(null, weapon, gunData);
            return value instanceof Number number ? number.intValue() : -1;
        } catch (Throwable ignored) {
            // Fall back to the base magazine size when the attachment-aware lookup fails
            Object gunData = null;
            // The fallback repeats the index lookup through invokeStaticOneArg, which matches the
            // parameter by assignability rather than by the exact ResourceLocation class.
            try {
                Object gunId = invokeOneArg(gun, "getGunId", weapon);
                Object optional = invokeStaticOneArg("com.tacz.guns.api.TimelessAPI", "getCommonGunIndex", gunId);
                Object gunIndex = optional instanceof Optional<?> opt ? opt.orElse(null) : null;
                gunData = invokeNoArg(gunIndex, "getGunData");
            } catch (Throwable ignoredAgain) {
                return -1;
            }
            Object amount = invokeNoArg(gunData, "getAmmoAmount");
            return amount instanceof Number number ? number.intValue() : -1;
        }
    }

    /**
     * Divides a cooldown by a multiplier above 1.001, e.g. 300 ms at 1.5 gives 200 ms.
     * Non-positive cooldowns and multipliers up to 1.001 pass through unchanged.
     */
    private static long scaleCooldown(long original, float multiplier) {
        if (original <= 0L || multiplier <= 1.001F) {
            return original;
        }
        return Math.max(0L, Math.round(original / multiplier));
    }

    /**
     * An empty script stack is replaced just like a missing one.
     */
    public static ItemStack getScriptItemStack(Object scriptApi, Player fallbackPlayer) {
        Object stack = getField(scriptApi, "itemStack");
        if (stack instanceof ItemStack itemStack && !itemStack.m_41619_()) {
            return itemStack;
        }
        return getBestTaczStack(fallbackPlayer);
    }

    /**
     * Gives null when the owner has no shooter field or its value is not a LivingEntity.
     */
    public static LivingEntity getLivingShooter(Object owner) {
        Object shooter = getField(owner, "shooter");
        return shooter instanceof LivingEntity living ? living : null;
    }

    /**
     * A missing reloadStateType makes invokeNoArg return null, which reads as not reloading.
     */
    private static boolean isReloading(Object data) {
        Object stateType = getField(data, "reloadStateType");
        Object value = invokeNoArg(stateType, "isReloading");
        return value instanceof Boolean bool && bool;
    }

    /**
     * Reload data holds the gun behind a Supplier. Anything else, including a supplier of a
     * non-stack, yields f_41583_.
     */
    private static ItemStack getCurrentGunStack(Object data) {
        Object supplier = getField(data, "currentGunItem");
        if (supplier instanceof Supplier<?> stackSupplier) {
            Object stack = stackSupplier.get();
            if (stack instanceof ItemStack itemStack) {
                return itemStack;
            }
        }
        return ItemStack.f_41583_;
    }

    private static Player getShooterPlayer(Object owner) {
        LivingEntity shooter = getLivingShooter(owner);
        return shooter instanceof Player player ? player : null;
    }

    /**
     * Searches declared fields from the runtime class up through its superclasses, so private
     * parent fields are reachable. Only a missing field moves up a level; any other failure, such
     * as refused access, returns null at once.
     */
    public static Object getField(Object owner, String name) {
        if (owner == null) {
            return null;
        }
        Class<?> clazz = owner.getClass();
        while (clazz != null && clazz != Object.class) {
            try {
                Field field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException ignored) {
                clazz = clazz.getSuperclass();
            } catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }

    private static long getLongField(Object owner, String name, long fallback) {
        Object value = getField(owner, name);
        return value instanceof Number number ? number.longValue() : fallback;
    }

    /**
     * Mirrors getField but writes with setLong, so it only works on fields that accept a long. A
     * failure is dropped without notice.
     */
    private static void setLongField(Object owner, String name, long value) {
        if (owner == null) {
            return;
        }
        Class<?> clazz = owner.getClass();
        while (clazz != null && clazz != Object.class) {
            try {
                Field field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                field.setLong(owner, value);
                return;
            } catch (NoSuchFieldException ignored) {
                clazz = clazz.getSuperclass();
            } catch (Throwable ignored) {
                return;
            }
        }
    }

    /**
     * Finds a declared zero-argument method by name up the superclass chain and makes private ones
     * callable. A null result can mean not found, a failed call or a genuine null return.
     */
    public static Object invokeNoArg(Object owner, String name) {
        if (owner == null) {
            return null;
        }
        Class<?> clazz = owner.getClass();
        while (clazz != null && clazz != Object.class) {
            try {
                java.lang.reflect.Method method = clazz.getDeclaredMethod(name);
                method.setAccessible(true);
                return method.invoke(owner);
            } catch (NoSuchMethodException ignored) {
                clazz = clazz.getSuperclass();
            } catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }

    private static boolean hasAmmoAvailableForFreeShot(Object scriptApi, ItemStack weapon) {
        Object hasAmmo = invokeNoArg(scriptApi, "hasAmmoToConsume");
        if (hasAmmo instanceof Boolean bool && bool) {
            return true;
        }

        // Falls back to the gun's own counts when the script gives no answer; an unknown count
        // (-1) does not count as ammo.
        Object gun = weapon.m_41720_();
        return invokeBoolean(gun, "hasBulletInBarrel", weapon) || invokeInt(gun, "getCurrentAmmoCount", weapon) > 0;
    }

    /**
     * Reads the level from the head slot only. An empty helmet, or one that
     * PlayerEnchantmentHelper.isEnchantDisabled flags, counts as level 0.
     */
    private static int getHelmetEnchantmentLevel(Player player, Enchantment enchantment) {
        if (player == null || enchantment == null) {
            return 0;
        }
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        return helmet.m_41619_() || PlayerEnchantmentHelper.isEnchantDisabled(helmet)
            ? 0
            : EnchantmentHelper.m_44843_(enchantment, helmet);
    }

    /**
     * Name-based check on the item's runtime class, lower-cased with Locale.ROOT, that accepts any
     * class name containing tacz or tac_z.
     */
    private static boolean isLikelyTaczWeapon(ItemStack stack) {
        if (stack == null || stack.m_41619_()) {
            return false;
        }
        String className = stack.m_41720_().getClass().getName().toLowerCase(Locale.ROOT);
        return className.contains("tacz") || className.contains("tac_z");
    }

    /**
     * Takes the first declared one-parameter method with this name whose parameter accepts the
     * argument's class, walking up superclasses; a null argument matches any parameter type.
     * Interfaces are searched only when no class declares a match. An exception from the call
     * returns null without trying other overloads.
     */
    private static Object invokeOneArg(Object owner, String name, Object arg) {
        if (owner == null) {
            return null;
        }
        Class<?> clazz = owner.getClass();
        while (clazz != null && clazz != Object.class) {
            for (java.lang.reflect.Method method : clazz.getDeclaredMethods()) {
                if (!method.getName().equals(name) || method.getParameterCount() != 1) {
                    continue;
                }
                Class<?> parameter = method.getParameterTypes()[0];
                if (arg != null && !parameter.isAssignableFrom(arg.getClass())) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    return method.invoke(owner, arg);
                } catch (Throwable ignored) {
                    return null;
                }
            }
            clazz = clazz.getSuperclass();
        }

        Object interfaceResult = invokeInterfaceOneArg(owner, name, arg);
        if (interfaceResult != null) {
            return interfaceResult;
        }
        return null;
    }

    /**
     * Searches only the interfaces listed directly by the runtime class, then their parent
     * interfaces depth-first. The first non-null result wins.
     */
    private static Object invokeInterfaceOneArg(Object owner, String name, Object arg) {
        for (Class<?> iface : owner.getClass().getInterfaces()) {
            Object result = invokeInterfaceOneArg(owner, iface, name, arg);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    private static Object invokeInterfaceOneArg(Object owner, Class<?> iface, String name, Object arg) {
        for (java.lang.reflect.Method method : iface.getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != 1) {
                continue;
            }
            Class<?> parameter = method.getParameterTypes()[0];
            if (arg != null && !parameter.isAssignableFrom(arg.getClass())) {
                continue;
            }
            try {
                method.setAccessible(true);
                return method.invoke(owner, arg);
            } catch (Throwable ignored) {
                return null;
            }
        }

        for (Class<?> parent : iface.getInterfaces()) {
            Object result = invokeInterfaceOneArg(owner, parent, name, arg);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Looks only at the named class's public methods and invokes the first compatible one
     * statically. A null argument, a missing class or a failed call all give null.
     */
    private static Object invokeStaticOneArg(String className, String name, Object arg) {
        if (arg == null) {
            return null;
        }
        try {
            Class<?> clazz = Class.forName(className);
            for (java.lang.reflect.Method method : clazz.getMethods()) {
                if (!method.getName().equals(name) || method.getParameterCount() != 1) {
                    continue;
                }
                Class<?> parameter = method.getParameterTypes()[0];
                if (!parameter.isAssignableFrom(arg.getClass())) {
                    continue;
                }
                method.setAccessible(true);
                return method.invoke(null, arg);
            }
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * -1 stands for unknown, which the ammo checks treat as not loaded or not full.
     */
    private static int invokeInt(Object owner, String name, Object arg) {
        Object value = invokeOneArg(owner, name, arg);
        return value instanceof Number number ? number.intValue() : -1;
    }

    private static boolean invokeBoolean(Object owner, String name, Object arg) {
        Object value = invokeOneArg(owner, name, arg);
        return value instanceof Boolean bool && bool;
    }

    /**
     * Needs a declared method whose single parameter is exactly the primitive long type, searched
     * up the superclass chain.
     */
    private static void invokeOneLong(Object owner, String name, long value) {
        if (owner == null) {
            return;
        }
        Class<?> clazz = owner.getClass();
        while (clazz != null && clazz != Object.class) {
            try {
                java.lang.reflect.Method method = clazz.getDeclaredMethod(name, long.class);
                method.setAccessible(true);
                method.invoke(owner, value);
                return;
            } catch (NoSuchMethodException ignored) {
                clazz = clazz.getSuperclass();
            } catch (Throwable ignored) {
                return;
            }
        }
    }
}
