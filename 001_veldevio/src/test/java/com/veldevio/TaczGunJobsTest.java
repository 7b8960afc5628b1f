/*
 * Exercises the gun enchantments end to end on a running server, with one player and an ak47. It
 * covers fire rate, reload speed, the primed chamber, ammo saving, hit damage, bullet stats and
 * magazine size. Each test equips fresh stacks, shoots through TACZ's shooter classes and checks
 * the values the mixins and handlers produce. All tests share one player, one data holder and a
 * clock that each shot moves 10,000 ms ahead, and reset clears what one test leaves for the next.
 */
package com.veldevio;

import static org.junit.jupiter.api.Assertions.*;

import com.tacz.guns.api.entity.ReloadState;
import com.tacz.guns.client.animation.statemachine.GunAnimationStateContext;
import com.tacz.guns.client.gameplay.LocalPlayerShoot;
import com.tacz.guns.entity.shooter.LivingEntityReload;
import com.tacz.guns.entity.shooter.LivingEntityShoot;
import com.tacz.guns.entity.shooter.ShooterDataHolder;
import com.tacz.guns.item.ModernKineticGunItem;
import com.tacz.guns.item.ModernKineticGunScriptAPI;
import com.tacz.guns.util.AttachmentDataUtils;
import com.veldevio.compat.tacz.TaczRangedEnchantmentHelper;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The TACZ gun jobs, through the mixins the agent applied to the TACZ stand-in and the mod's gun handlers. */
class TaczGunJobsTest {
    static final MinecraftServer SERVER = Main.server();
    static final ModernKineticGunItem GUN = (ModernKineticGunItem) BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("tacz:ak47"));
    ServerPlayer player = SERVER.player();
    ShooterDataHolder data = ShooterDataHolder.of(player);
    /**
     * Starts far above zero and only grows, so every shot's timestamp is past any cooldown left by
     * the previous one.
     */
    long time = 1_000_000L;

    @BeforeEach
    void reset() {
        // Empties all 41 inventory slots, so armor from an earlier test cannot add its
        // enchantments.
        for (int i = 0; i < 41; i++) player.m_150109_().m_6836_(i, ItemStack.f_41583_);
        // Copies the key set before removing keys, because removing while iterating the live set
        // would fail.
        new ArrayList<>(player.getPersistentData().m_128431_()).forEach(player.getPersistentData()::m_128473_);
        // Adds the negative of the stored experience, so each test starts at 0 for the Abundant
        // Munitions cost checks.
        player.m_6756_(-player.f_36079_);
        player.m_20260_(false);
        // -1 marks no shot and no reload yet. NOT_RELOADING lets reload() start again.
        data.shootTimestamp = data.nextShootTimestamp = data.reloadTimestamp = -1L;
        data.reloadStateType = ReloadState.StateType.NOT_RELOADING;
    }

    /** A gun in the main hand with a loaded magazine (29 and one chambered), enchanted as given. */
    ItemStack gun(Object... enchantmentsAndLevels) {
        ItemStack gun = new ItemStack(GUN);
        GUN.setCurrentAmmoCount(gun, 29);
        GUN.setBulletInBarrel(gun, true);
        // Arguments come in pairs of enchantment then level; an odd count throws on the missing
        // level.
        for (int i = 0; i < enchantmentsAndLevels.length; i += 2) {
            gun.m_41663_((Enchantment) enchantmentsAndLevels[i], (Integer) enchantmentsAndLevels[i + 1]);
        }
        player.m_8061_(EquipmentSlot.MAINHAND, gun);
        return gun;
    }

    void helmet(Object... enchantmentsAndLevels) {
        ItemStack helmet = new ItemStack(Items.f_42468_);
        for (int i = 0; i < enchantmentsAndLevels.length; i += 2) {
            helmet.m_41663_((Enchantment) enchantmentsAndLevels[i], (Integer) enchantmentsAndLevels[i + 1]);
        }
        player.m_8061_(EquipmentSlot.HEAD, helmet);
    }

    Zombie zombie() {
        Zombie zombie = EntityType.f_20501_.m_20615_(player.m_9236_());
        player.m_9236_().m_7967_(zombie);
        return zombie;
    }

    /**
     * A new LivingEntityShoot per call still shares data, so cooldowns and timestamps carry across
     * calls.
     */
    LivingEntityShoot.Result shoot(long at, Zombie target, boolean head) {
        return new LivingEntityShoot(player, data).shoot(at, target, head);
    }

    /** Damage the bullet dealt to a fresh zombie. */
    float hit(boolean head) {
        // Each call spawns a new zombie and moves the clock 10,000 ms ahead, so earlier hits and
        // cooldowns do not change the damage read back from the bullet.
        LivingEntityShoot shoot = new LivingEntityShoot(player, data);
        assertEquals(LivingEntityShoot.Result.SUCCESS, shoot.shoot(time += 10_000, zombie(), head));
        return shoot.bullet.damage;
    }

    /** Server cooldown, client cooldown, script and animation interval right after a shot. */
    List<Long> intervalsAfterAShot(ItemStack gun) {
        time += 10_000;
        assertEquals(LivingEntityShoot.Result.SUCCESS, shoot(time, null, false));
        LocalPlayerShoot client = new LocalPlayerShoot(player);
        client.onShoot(time);
        // The list is ordered as: server cooldown, client cooldown, script interval, animation
        // interval. The first two are measured from the shot time.
        return List.of(data.nextShootTimestamp - time, client.nextShootTimestamp - time,
                new ModernKineticGunScriptAPI(player, gun, data).getShootInterval(), new GunAnimationStateContext(gun).getShootInterval());
    }

    int roundsUsedBy(int shots) {
        ItemStack gun = player.m_21205_();
        int used = 0;
        for (int i = 0; i < shots; i++) {
            // Refills to 10 before each shot and adds what that shot removed, so a free shot
            // counts 0 and a normal one 1; with no enchantments, 30 shots use 30.
            GUN.setCurrentAmmoCount(gun, 10);
            assertEquals(LivingEntityShoot.Result.SUCCESS, shoot(time += 10_000, null, false));
            used += 10 - GUN.getCurrentAmmoCount(gun);
        }
        return used;
    }

    @Test
    void oneAndFourFireRateEnchantmentsShortenTheShotInterval() {
        // The baseline is 600 ms in all four views. Vile Acceleration 1 brings each to 472, and
        // the two checks show the next shot is refused at +471 and allowed at exactly +472.
        assertEquals(List.of(600L, 600L, 600L, 600L), intervalsAfterAShot(gun()));
        ItemStack vile = gun(VeldeVioMod.VILE_ACCELERATION.get(), 1);
        assertEquals(List.of(472L, 472L, 472L, 472L), intervalsAfterAShot(vile));
        assertEquals(LivingEntityShoot.Result.COOL_DOWN, shoot(time + 471, null, false));
        assertEquals(LivingEntityShoot.Result.SUCCESS, shoot(time + 472, null, false));
        reset();
        // With all four fire-rate enchantments stacked, every view drops to 102 ms.
        ItemStack four = gun(VeldeVioMod.VILE_ACCELERATION.get(), 5, VeldeVioMod.SPEED_TRIGGER.get(), 5,
                VeldeVioMod.VIGILANTE_FERVOR.get(), 5, VeldeVioMod.PRIMED_SHRED.get(), 10);
        assertEquals(List.of(102L, 102L, 102L, 102L), intervalsAfterAShot(four));
    }

    @Test
    void semiRifleCannonadeHoldsTheServerToOneShotASecond() {
        ItemStack gun = gun(VeldeVioMod.SEMI_RIFLE_CANNONADE.get(), 1, VeldeVioMod.VILE_ACCELERATION.get(), 5);
        // Semi Rifle Cannonade sets the script and animation interval to 1000 and the server
        // cooldown to 995, while the client keeps 600. So a shot at +600 is refused and one at
        // +995 succeeds.
        assertEquals(List.of(995L, 600L, 1000L, 1000L), intervalsAfterAShot(gun));
        assertEquals(LivingEntityShoot.Result.COOL_DOWN, shoot(time + 600, null, false));
        assertEquals(LivingEntityShoot.Result.SUCCESS, shoot(time + 995, null, false));
    }

    @Test
    void primedFastHandsEndsTheReloadWhenItsCountdownSays() throws InterruptedException {
        // Reloads from an empty magazine with no chambered round. The loop ticks every 50 ms and
        // gives up after 3000 ms, so a reload that never ends fails the test instead of hanging
        // it.
        ItemStack gun = gun(VeldeVioMod.PRIMED_FAST_HANDS.get(), 10);
        GUN.setCurrentAmmoCount(gun, 0);
        GUN.setBulletInBarrel(gun, false);
        LivingEntityReload reload = new LivingEntityReload(player, data);
        assertTrue(reload.reload());
        long start = data.reloadTimestamp, countDown = reload.tickReloadState().getCountDown();
        assertTrue(countDown >= 1605 && countDown <= 1613, "2500 ms at 1.55: countdown " + countDown);
        while (data.reloadStateType.isReloading()) {
            assertTrue(System.currentTimeMillis() - start < 3000, "the reload has not ended after 3000 ms");
            Thread.sleep(50);
            reload.tickReloadState();
        }
        long took = System.currentTimeMillis() - start;
        // Not before its countdown (sped up twice it would end near 1086 ms), and well before the unaccelerated 2500 ms.
        assertTrue(took >= countDown - 10 && took < 2000, "took " + took + " ms");
        assertEquals(29, GUN.getCurrentAmmoCount(gun));
    }

    @Test
    void primedChamberDoublesTheFirstBulletAfterAFullReloadOrFromAFullMagazine() {
        ItemStack gun = gun(VeldeVioMod.PRIMED_CHAMBER.get(), 3);
        GUN.setCurrentAmmoCount(gun, 0);
        GUN.setBulletInBarrel(gun, false);
        LivingEntityReload reload = new LivingEntityReload(player, data);
        assertTrue(reload.reload());
        // Backdates the reload start by 3000 ms so a single tick finishes the reload and runs
        // finishReload, which primes the chamber.
        data.reloadTimestamp = System.currentTimeMillis() - 3000;
        reload.tickReloadState();
        assertTrue(player.getPersistentData().m_128471_(TaczRangedEnchantmentHelper.TAG_PC_PRIMED));
        // Level 3 doubles the first hit, from 5 to 10; the next hit is plain 5.
        assertEquals(10.0F, hit(false), 1e-4);
        assertEquals(5.0F, hit(false), 1e-4);

        // Re-equipping a level-1 gun with a full magazine: that first shot is marked by the shoot
        // mixin and deals 6.25, which is 1.25 × 5.
        gun(VeldeVioMod.PRIMED_CHAMBER.get(), 1);
        assertEquals(6.25F, hit(false), 1e-4);
        assertEquals(5.0F, hit(false), 1e-4);
    }

    @Test
    void abundantMunitionsCostsFiftyExperienceOnASneakPressAndSavesAmmo() {
        gun();
        helmet(VeldeVioMod.ABUNDANT_MUNITIONS.get(), 1);
        // 100 experience covers two charges of 50. The first sneak press takes it to 50 and sets
        // the end 200 ticks ahead for level 1.
        player.m_6756_(100);
        player.m_20260_(true);
        SERVER.tick(1);
        assertEquals(50, player.f_36079_);
        assertEquals(player.m_9236_().m_46467_() + 200, player.getPersistentData().m_128454_(TaczRangedEnchantmentHelper.TAG_ABUNDANT_MUNITIONS_UNTIL));
        SERVER.tick(1);
        // Keeping sneak held for another tick does not charge again; only a new press does.
        assertEquals(50, player.f_36079_, "holding sneak charges once");
        // A fixed seed makes the random ammo saving repeatable, and the test accepts 3 to 18
        // rounds for 40 shots.
        player.f_19796_ = RandomSource.m_216335_(7);
        int used = roundsUsedBy(40);
        assertTrue(used >= 3 && used <= 18, "rounds used " + used);
        player.m_20260_(false);
        SERVER.tick(1);
        player.m_20260_(true);
        SERVER.tick(1);
        // Releasing and pressing again charges the remaining 50. A further press with 0 left costs
        // nothing.
        assertEquals(0, player.f_36079_);
        player.m_20260_(false);
        SERVER.tick(1);
        player.m_20260_(true);
        SERVER.tick(1);
        assertEquals(0, player.f_36079_, "no charge below 50 experience");
    }

    @Test
    void headShotsAddPrimaryCrosshairStacksThatExpire() {
        gun();
        helmet(VeldeVioMod.PRIMARY_CROSSHAIR.get(), 1);
        // Four head shots add four stacks and the body shot adds none. At level 1 that is 4 × 0.05
        // = 0.2 efficiency, and 201 ticks later the stacks are gone.
        for (int i = 0; i < 4; i++) hit(true);
        hit(false);
        assertEquals(4, TaczRangedEnchantmentHelper.getPrimaryCrosshairStacks(player));
        assertEquals(0.2F, TaczRangedEnchantmentHelper.getAmmoEfficiency(player, player.m_21205_()), 1e-6);
        SERVER.tick(201);
        assertEquals(0, TaczRangedEnchantmentHelper.getPrimaryCrosshairStacks(player));
    }

    @Test
    void freeShotsKeepTheRoundInTheMagazine() {
        gun();
        assertEquals(30, roundsUsedBy(30));
        helmet(VeldeVioMod.ABUNDANT_MUNITIONS.get(), 1, VeldeVioMod.PRIMARY_CROSSHAIR.get(), 1);
        player.m_6756_(50);
        player.m_20260_(true);
        SERVER.tick(1);
        for (int i = 0; i < 4; i++) hit(true);
        // With both helmet enchantments active, the efficiency reads 0.8, and the seeded 50 shots
        // are expected to use between 3 and 20 rounds.
        assertEquals(0.8F, TaczRangedEnchantmentHelper.getAmmoEfficiency(player, player.m_21205_()), 1e-6);
        player.f_19796_ = RandomSource.m_216335_(11);
        int used = roundsUsedBy(50);
        assertTrue(used >= 3 && used <= 20, "rounds used " + used);
    }

    @Test
    void damageEnchantmentsChangeTheHitAndTheBullet() {
        gun(VeldeVioMod.SERRATION.get(), 10);
        // Serration 10 alone turns the base 5 into 13.25.
        assertEquals(13.25F, hit(false), 1e-4);
        gun(VeldeVioMod.HEAVY_CALIBER.get(), 1, VeldeVioMod.SEMI_RIFLE_CANNONADE.get(), 5,
                VeldeVioMod.VILE_ACCELERATION.get(), 5, VeldeVioMod.PRIMED_SHRED.get(), 10);
        LivingEntityShoot shoot = new LivingEntityShoot(player, data);
        shoot.shoot(time += 10_000, zombie(), false);
        // The expected damage is the same product as the handler's chain of factors.
        assertEquals(5.0F * 1.3F * 3.4F * 0.85F, shoot.bullet.damage, 1e-4);
        assertEquals(0.1F, shoot.bullet.spread, 1e-6);
        assertEquals(1.5F + 2.2F, shoot.bullet.penetration, 1e-5);
        assertEquals(1.5F + 2.2F, shoot.bullet.punchThrough, 1e-5);
    }

    @Test
    void spectralSerrationHitsAMobInvisibleByTheEffectHarderUntilTheEffectEnds() {
        gun(VeldeVioMod.SPECTRAL_SERRATION.get(), 10);
        Zombie hidden = zombie(), seenAgain = zombie();
        // One effect lasts 100 ticks and the other 1, so after one server tick only the first
        // zombie is still invisible. Spectral Serration 10 makes its hit 4.3 times 5, and the
        // other zombie takes plain 5.
        hidden.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 0));
        seenAgain.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 1, 0));
        SERVER.tick(1);
        LivingEntityShoot shoot = new LivingEntityShoot(player, data);
        shoot.shoot(time += 10_000, hidden, false);
        assertEquals(5.0F * 4.3F, shoot.bullet.damage, 1e-4);
        shoot.shoot(time += 10_000, seenAgain, false);
        assertEquals(5.0F, shoot.bullet.damage, 1e-4);
    }

    @Test
    void primedMagazineWarpEnlargesTheMagazineAReloadFills() {
        ItemStack gun = gun(VeldeVioMod.PRIMED_MAGAZINE_WARP.get(), 10);
        // Level 10 raises the reported magazine from 30 to 47. A full reload then loads 46, which
        // isFullMagazine still counts as full, and an unenchanted gun reports 30.
        assertEquals(47, AttachmentDataUtils.getAmmoCountWithAttachment(gun, ModernKineticGunItem.gunData(gun)));
        GUN.setCurrentAmmoCount(gun, 0);
        GUN.setBulletInBarrel(gun, false);
        LivingEntityReload reload = new LivingEntityReload(player, data);
        assertTrue(reload.reload());
        data.reloadTimestamp = System.currentTimeMillis() - 3000;
        reload.tickReloadState();
        assertEquals(46, GUN.getCurrentAmmoCount(gun));
        assertTrue(TaczRangedEnchantmentHelper.isFullMagazine(gun));
        assertEquals(30, AttachmentDataUtils.getAmmoCountWithAttachment(gun(), ModernKineticGunItem.gunData(gun)));
    }
}
