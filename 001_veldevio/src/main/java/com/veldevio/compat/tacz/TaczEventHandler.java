/*
 * Rescales the damage of each TACZ gun hit by a player, using the enchantment levels on the gun
 * stack the helper picks, and at each tick end lets the helper check the sneak for Abundant
 * Munitions. The damage is a chain of factors applied to the event's base amount and written back.
 * After that, Primary Crosshair may add a stack.
 */
package com.veldevio.compat.tacz;

import com.tacz.guns.api.event.common.EntityHurtByGunEvent;
import com.veldevio.VeldeVioMod;
import com.veldevio.enchantment.HeavyCaliberEnchantment;
import com.veldevio.enchantment.PrimedChamberEnchantment;
import com.veldevio.enchantment.SemiRifleCannonadeEnchantment;
import com.veldevio.enchantment.SerrationEnchantment;
import com.veldevio.enchantment.SpectralSerrationEnchantment;
import com.veldevio.enchantment.VileAccelerationEnchantment;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Forge-bus handlers for TACZ guns, registered by VeldeVioMod only when TACZ is loaded: the sneak that starts
 * Abundant Munitions, and the gun hit that the damage enchantments change and Primary Crosshair counts.
 */
public final class TaczEventHandler {
    /** Ticks a fired first bullet of Primed Chamber stays pending for its hit. */
    private static final long FIRST_BULLET_MAX_AGE_TICKS = 20L;

    private TaczEventHandler() {
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires in both START and END phases; filtering to END makes the sneak
        // check run once per tick.
        if (event.phase == TickEvent.Phase.END) {
            TaczRangedEnchantmentHelper.handleAbundantMunitionsShift(event.player);
        }
    }

    @SubscribeEvent
    public static void onEntityHurtByGun(EntityHurtByGunEvent event) {
        if (!(event.getAttacker() instanceof Player player) || player.m_9236_().m_5776_()) {
            return;
        }
        ItemStack weapon = TaczRangedEnchantmentHelper.getBestTaczStack(player);
        // The test expects base 5 with Heavy Caliber 1, Semi Rifle Cannonade 5 and Vile
        // Acceleration 5 to become 5 × 1.3 × 3.4 × 0.85. Serration 10 alone gives 13.25, so absent
        // enchantments leave a factor of 1.
        float damage = event.getBaseAmount();
        damage *= SerrationEnchantment.getDamageMultiplier(level(VeldeVioMod.SERRATION.get(), weapon));
        damage *= HeavyCaliberEnchantment.getDamageMultiplier(level(VeldeVioMod.HEAVY_CALIBER.get(), weapon));
        damage *= 1.0F + SemiRifleCannonadeEnchantment.getDamageBonus(level(VeldeVioMod.SEMI_RIFLE_CANNONADE.get(), weapon));
        damage *= 1.0F - VileAccelerationEnchantment.getDamagePenalty(level(VeldeVioMod.VILE_ACCELERATION.get(), weapon));
        if (event.getHurtEntity().m_20145_()) {
            damage *= 1.0F + SpectralSerrationEnchantment.getInvisibilityDamageBonus(level(VeldeVioMod.SPECTRAL_SERRATION.get(), weapon));
        }
        // A fired first bullet stays pending for up to 20 ticks. Clearing it on the first hit
        // keeps later hits from getting the multiplier as well. In the test, Primed Chamber 3
        // turns 5 into 10, and the next hit is back to 5.
        if (TaczRangedEnchantmentHelper.isPendingPrimedChamberShot(player, weapon, FIRST_BULLET_MAX_AGE_TICKS)) {
            damage *= PrimedChamberEnchantment.getFirstBulletDamageMultiplier(level(VeldeVioMod.PRIMED_CHAMBER.get(), weapon));
            TaczRangedEnchantmentHelper.clearPrimedChamberShot(player);
        }
        event.setBaseAmount(damage);
        // Called whether or not the shot was a head shot; the flag is passed so the helper
        // decides.
        TaczRangedEnchantmentHelper.tryAddPrimaryCrosshairStack(player, weapon, event.isHeadShot());
    }

    /**
     * Level of the given enchantment on the weapon stack, read through EnchantmentHelper.
     */
    private static int level(Enchantment enchantment, ItemStack weapon) {
        return EnchantmentHelper.m_44843_(enchantment, weapon);
    }
}
