// Stand-in for TACZ's mod class: registers its gun (tacz:ak47, with its gun data), the bullet entity, the
// reload tick and the host console's gun commands (/shoot and /reload).
package com.tacz.guns;

import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.api.entity.ReloadState;
import com.tacz.guns.client.animation.statemachine.GunAnimationStateContext;
import com.tacz.guns.client.gameplay.LocalPlayerShoot;
import com.tacz.guns.entity.EntityKineticBullet;
import com.tacz.guns.entity.shooter.LivingEntityReload;
import com.tacz.guns.entity.shooter.LivingEntityShoot;
import com.tacz.guns.entity.shooter.ShooterDataHolder;
import com.tacz.guns.item.ModernKineticGunItem;
import com.tacz.guns.item.ModernKineticGunScriptAPI;
import com.tacz.guns.resource.index.CommonGunIndex;
import com.tacz.guns.resource.pojo.data.gun.GunData;
import java.util.Locale;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.HostCommands;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(GunMod.MOD_ID)
public class GunMod {
    public static final String MOD_ID = "tacz";

    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);

    static {
        // Registers the gun as its own item, ak47; TACZ registers one modern kinetic gun item and
        // tells guns apart by the gun id on each stack.
        ITEMS.register("ak47", ModernKineticGunItem::new);
        ENTITY_TYPES.register("bullet", () -> EntityKineticBullet.TYPE = EntityType.Builder
                .<EntityKineticBullet>m_20704_(EntityKineticBullet::new, MobCategory.MISC).m_20699_(0.125F, 0.125F).m_20712_("bullet"));
    }

    public GunMod() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        // 30 rounds, 100 rounds a minute (600 ms apart), 5 damage, 2.5 s to reload, no spread
        TimelessAPI.registerGun(new ResourceLocation(MOD_ID, "ak47"), new CommonGunIndex(new GunData(30, 100, 5.0F, 2500L, 0.0F)));
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, TickEvent.PlayerTickEvent.class, event -> {
            if (event.phase == TickEvent.Phase.END) {
                new LivingEntityReload(event.player, ShooterDataHolder.of(event.player)).tickReloadState();
            }
        });
        Commands.register("shoot", "[shots] [target] [head]: holds the trigger of the held gun for that many shots (default 1), "
                + "each as soon as the gun allows, at the target (head: on its head)", GunMod::shoot);
        Commands.register("reload", "reloads the held gun, running game ticks at the game's pace until it is done", GunMod::reload);
    }

    private static void shoot(MinecraftServer server, ServerPlayer player, String[] args) {
        int shots = args.length > 0 && args[0].matches("\\d+") ? Integer.parseInt(args[0]) : 1;
        Entity target = null;
        boolean head = false;
        for (int i = args.length > 0 && args[0].matches("\\d+") ? 1 : 0; i < args.length; i++) {
            if (args[i].equals("head")) head = true;
            else target = HostCommands.target(player, args[i]);
        }
        ShooterDataHolder data = ShooterDataHolder.of(player);
        LocalPlayerShoot client = LocalPlayerShoot.of(player);
        LivingEntityShoot shoot = new LivingEntityShoot(player, data);
        ItemStack gun = player.m_21205_();
        long start = Math.max(System.currentTimeMillis(), Math.max(client.nextShootTimestamp, data.nextShootTimestamp));
        long time = start;
        for (int shot = 1; shot <= shots; ) {
            if (!client.canShoot(time)) {
                time = client.nextShootTimestamp;
                continue;
            }
            int magazine = gun.m_41720_() instanceof ModernKineticGunItem item ? item.getCurrentAmmoCount(gun) : 0;
            float health = target instanceof LivingEntity living ? living.m_21223_() : 0;
            LivingEntityShoot.Result result = shoot.shoot(time, target, head);
            if (result == LivingEntityShoot.Result.COOL_DOWN) {
                time = data.nextShootTimestamp;
                continue;
            }
            if (result != LivingEntityShoot.Result.SUCCESS) {
                server.out().println("Shot " + shot + ": " + result);
                return;
            }
            client.onShoot(time);
            ModernKineticGunItem item = (ModernKineticGunItem) gun.m_41720_();
            ModernKineticGunScriptAPI script = new ModernKineticGunScriptAPI(player, gun, data);
            int left = item.getCurrentAmmoCount(gun);
            server.out().println(String.format(Locale.ROOT, "Shot %d at +%d ms: magazine %d%s%s; cooldown server %d ms, client %d ms; "
                            + "interval script %d ms, animation %d ms", shot, time - start, left, item.hasBulletInBarrel(gun) ? " + chambered" : "",
                    left == magazine && magazine > 0 ? " (no round used)" : "", data.nextShootTimestamp - time, client.nextShootTimestamp - time,
                    script.getShootInterval(), new GunAnimationStateContext(gun).getShootInterval()));
            EntityKineticBullet bullet = shoot.bullet;
            if (target instanceof LivingEntity living && health > 0) {
                server.out().println(String.format(Locale.ROOT, "  bullet damage %.2f -> %.2f, spread %.2f, penetration %.2f, punch-through %.2f m; "
                                + "hit %s%s: health %.1f -> %.1f", ModernKineticGunItem.gunData(gun).getDamage(), bullet.damage, bullet.spread,
                        bullet.penetration, bullet.punchThrough, HostCommands.describe(living).replaceFirst(" at .*", ""), head ? " on the head" : "",
                        health, living.m_21223_()));
            }
            shot++;
            time += script.getShootInterval();
        }
    }

    private static void reload(MinecraftServer server, ServerPlayer player, String[] args) throws InterruptedException {
        ShooterDataHolder data = ShooterDataHolder.of(player);
        LivingEntityReload reload = new LivingEntityReload(player, data);
        ItemStack gun = player.m_21205_();
        if (!reload.reload()) {
            server.out().println(ModernKineticGunItem.gunData(gun) == null ? "Not holding a gun" : "Nothing to reload");
            return;
        }
        long start = data.reloadTimestamp;
        ReloadState state = reload.tickReloadState();
        server.out().println("Reloading " + gun.m_41720_() + " (" + ModernKineticGunItem.gunData(gun).getReloadTime()
                + " ms): countdown " + state.getCountDown() + " ms");
        int ticks = 0;
        while (data.reloadStateType.isReloading() && ticks < 1200) {
            Thread.sleep(50);
            server.tick(1);
            ticks++;
        }
        ModernKineticGunItem item = (ModernKineticGunItem) gun.m_41720_();
        server.out().println("Reloaded after " + ticks + " ticks (" + (System.currentTimeMillis() - start) + " ms): magazine "
                + item.getCurrentAmmoCount(gun) + (item.hasBulletInBarrel(gun) ? " + chambered" : ""));
    }
}
