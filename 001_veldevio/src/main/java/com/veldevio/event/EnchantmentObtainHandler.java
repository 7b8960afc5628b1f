/*
 * Hands out enchanted books carrying one of the mod's own enchantments through two server-side
 * events. When a player opens an enchantment menu, the code records which inventory slots hold
 * enchanted items. When the menu closes, each new or changed enchanted item that has none of the
 * mod's enchantments gets a 0.1% roll for a book of random level. Separately, when a player
 * (directly or through something they shot or own) kills a hostile non-player mob, a 0.12% roll
 * drops a level-one book at the mob. Both paths share the lazily built enchantment list and the
 * same book builder.
 */
package com.veldevio.event;

import com.veldevio.VeldeVioMod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 附魔获得途径0.1% — 玩家在附魔台附魔后关闭时，随机获得一本刃影附魔书
 * 附魔获得途径0.12% — 玩家攻击敌对生物 → 生物死亡时掉落刃影附魔书
 */
@Mod.EventBusSubscriber(modid = "veldevio")
public class EnchantmentObtainHandler {

    /** 附魔台额外获得附魔书概率：0.1% */
    private static final double OBTAIN_CHANCE = 0.001; // 0.1%
    /** 怪物死亡掉落概率：0.12% */
    private static final double MOB_DROP_CHANCE = 0.0012; // 0.12%
    /**
     * Lazily filled cache of the mod's enchantments, built from registry suppliers on first use
     * rather than at class load; volatile so a list built on one thread is seen fully by others.
     */
    private static volatile List<Enchantment> veldeVioEnchantments = null;

    /**
     * Builds the immutable list on the first call and returns the cached list afterwards; callers
     * rely on it being non-empty, since the book builder picks an index from it.
     */
    private static List<Enchantment> getVeldeVioEnchantments() {
        if (veldeVioEnchantments == null) {
            veldeVioEnchantments = List.of(
                VeldeVioMod.SHADOW_BLADE.get(),
                VeldeVioMod.MULTI_STRIKE.get(),
                VeldeVioMod.MULTI_SHOT.get(),
                VeldeVioMod.SPLIT_FLIGHT.get(),
                VeldeVioMod.TRUTH_WHISPER.get(),
                VeldeVioMod.SWORD_WIND_PRIME.get(),
                VeldeVioMod.THUNDER_FIRE_PRIME.get(),
                VeldeVioMod.FLAME_STORM_PRIME.get(),
                VeldeVioMod.RUSH.get(),
                VeldeVioMod.LETHAL_STRIKE.get(),
                VeldeVioMod.CRESCENDO.get(),
                VeldeVioMod.WEAKNESS_SENSE.get(),
                VeldeVioMod.CRIPPLING_ASSAULT.get(),
                VeldeVioMod.THERMAL_SUIT.get(),
                VeldeVioMod.TEMPERED_SKIN.get(),
                VeldeVioMod.SUMMONER_WRATH.get(),
                VeldeVioMod.VOID_GRASP.get(),
                VeldeVioMod.VILE_ACCELERATION.get(),
                VeldeVioMod.SPEED_TRIGGER.get(),
                VeldeVioMod.VIGILANTE_FERVOR.get(),
                VeldeVioMod.PRIMED_SHRED.get(),
                VeldeVioMod.SERRATION.get(),
                VeldeVioMod.HEAVY_CALIBER.get(),
                VeldeVioMod.SEMI_RIFLE_CANNONADE.get(),
                VeldeVioMod.SPECTRAL_SERRATION.get(),
                VeldeVioMod.LOKI_INVISIBILITY.get(),
                VeldeVioMod.PRIMED_MAGAZINE_WARP.get(),
                VeldeVioMod.PRIMED_FAST_HANDS.get(),
                VeldeVioMod.PRIMED_CHAMBER.get(),
                VeldeVioMod.ABUNDANT_MUNITIONS.get(),
                VeldeVioMod.PRIMARY_CROSSHAIR.get()
            );
        }
        return veldeVioEnchantments;
    }

    /** 缓存触发附魔台前玩家背包附魔状态（用于关闭时对比） */
    private static final Map<UUID, Map<Integer, Integer>> INVENTORY_SNAPSHOTS = new ConcurrentHashMap<>();

    // ==================== 0.1% 附魔台附魔获得 ====================

    @SubscribeEvent
    public static void onContainerOpen(PlayerContainerEvent.Open event) {
        // Snapshots are only taken on the logical server, so client-side menu events do nothing
        // here.
        if (event.getEntity().m_9236_().m_5776_()) return;
        if (!(event.getContainer() instanceof EnchantmentMenu)) return;
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Maps slot index to the stack's hashCode for every non-empty enchanted stack; empty or
        // unenchanted slots are left out, so anything that later appears in them counts as new.
        Map<Integer, Integer> snapshot = new HashMap<>();
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (!stack.m_41619_() && stack.m_41793_()) {
                snapshot.put(i, stack.hashCode());
            }
        }
        // A later open by the same player replaces the earlier snapshot instead of merging with
        // it.
        INVENTORY_SNAPSHOTS.put(player.m_20148_(), snapshot);
        VeldeVioMod.LOGGER.debug("[附魔获得] 玩家 {} 打开附魔台，已记录 {} 个附魔物品",
                player.m_7755_().getString(), snapshot.size());
    }

    @SubscribeEvent
    public static void onContainerClose(PlayerContainerEvent.Close event) {
        if (event.getEntity().m_9236_().m_5776_()) return;
        if (!(event.getContainer() instanceof EnchantmentMenu)) return;
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        UUID playerUUID = player.m_20148_();
        // Removing the snapshot means each open is compared only once; a close with no recorded
        // open (null) grants nothing.
        Map<Integer, Integer> snapshot = INVENTORY_SNAPSHOTS.remove(playerUUID);
        if (snapshot == null) return;

        List<Enchantment> veldeVioEnchants = getVeldeVioEnchantments();

        int scanSize = player.m_150109_().m_6643_();
        for (int i = 0; i < scanSize; i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41619_() || !stack.m_41793_()) continue;

            // 快速检查：记录哈希，未变化则跳过
            Integer oldHash = snapshot.get(i);
            // A slot missing from the snapshot gives a null oldHash and is always checked; for
            // example, slot 5 empty at open but holding an enchanted sword at close is treated as
            // a new item.
            if (oldHash != null && oldHash == stack.hashCode()) continue;

            // 发现新/变化的附魔物品
            boolean hasVeldeVio = false;
            // Any mod enchantment at level above zero marks the item, and the scan stops at the
            // first match.
            for (Enchantment ren : veldeVioEnchants) {
                if (EnchantmentHelper.m_44843_(ren, stack) > 0) {
                    hasVeldeVio = true;
                    break;
                }
            }
            // An item that already carries any VeldeVio enchantment never earns a bonus book.
            if (hasVeldeVio) continue;

            // RNG 检查（仅对新/变化的物品执行）
            if (player.m_217043_().m_188500_() >= OBTAIN_CHANCE) continue;

            // Reached with probability 0.001 per new or changed item, and each item rolls on its
            // own, so one close can grant several books; this path allows a random level up to the
            // maximum.
            ItemStack book = createRandomVeldeVioBook(player.m_217043_());
            EnchantmentInstance enchantment = getSingleBookEnchantment(book);
            // A book whose enchantment cannot be read back ends the whole scan, so later slots get
            // no roll.
            if (enchantment == null) {
                return;
            }

            // The book goes into the inventory when it fits; otherwise it is dropped by the player
            // so it is not lost.
            boolean inserted = player.m_150109_().m_36054_(book);
            if (!inserted) {
                player.m_36176_(book, false);
            }

            VeldeVioMod.LOGGER.info("[附魔获得] 玩家 {} 通过附魔获得了 {} (等级 {})！概率 0.1%",
                    player.m_7755_().getString(), enchantment.f_44947_.m_44704_(), enchantment.f_44948_);
            // The announced name comes from getEnchantmentName, which adds a Roman numeral only
            // for multi-level enchantments.
            player.m_240418_(
                    Component.m_237113_("§d⚔ 极低概率触发！你获得了 §6" +
                            getEnchantmentName(enchantment.f_44947_, enchantment.f_44948_) +
                            " §d附魔书！"), true);
        }
    }

    // ==================== 0.12% 怪物死亡掉落 ====================

    @SubscribeEvent
    public static void onLivingDeathMobDrop(LivingDeathEvent event) {
        // Drops are decided only on the logical server.
        if (event.getEntity().m_9236_().m_5776_()) return;

        LivingEntity target = event.getEntity();
        // Only entities that implement Enemy qualify, and players are excluded even if they would
        // match.
        if (!isEligibleMobDropTarget(target)) return;

        // 只有玩家（或其弹射物）击杀才触发
        Player killer = getKillingPlayer(event);
        // Deaths without a resolvable player killer, such as environmental deaths, never roll.
        if (killer == null) return;

        // 概率检查
        if (killer.m_217043_().m_188500_() >= MOB_DROP_CHANCE) return;

        // 随机创建附魔书
        ItemStack book = createRandomVeldeVioBook(killer.m_217043_(), true);
        // The true flag pins the level to 1, so mob drops are always the lowest tier.
        EnchantmentInstance enchantment = getSingleBookEnchantment(book);
        if (enchantment == null) {
            return;
        }

        // 掉落在死亡位置
        target.m_19983_(book);

        // Logs the mob by entity type together with the killer and the enchantment that dropped.
        VeldeVioMod.LOGGER.info("[附魔获得] 玩家 {} 击杀 {} 掉落了 {} (等级 {})！概率 0.12%",
                killer.m_7755_().getString(),
                target.m_6095_().m_147048_(),
                enchantment.f_44947_.m_44704_(),
                enchantment.f_44948_);
    }

    /**
     * Hostile means implementing Enemy; the Player check keeps player deaths out of the drop path.
     */
    private static boolean isEligibleMobDropTarget(LivingEntity living) {
        return living instanceof Enemy && !(living instanceof Player);
    }

    /**
     * 判断击杀者是否为玩家（或玩家弹射物）
     */
    private static Player getKillingPlayer(LivingDeathEvent event) {
        // Resolves the killer in a fixed order: a player causing entity, a projectile causing
        // entity owned by a player, a projectile direct entity owned by a player, then owner data
        // stored on the direct entity.
        var sourceEntity = event.getSource().m_7639_();
        if (sourceEntity instanceof Player player) {
            return player;
        }
        if (sourceEntity instanceof Projectile projectile && projectile.m_19749_() instanceof Player sourcePlayer) {
            return sourcePlayer;
        }

        var directEntity = event.getSource().m_7640_();
        if (directEntity instanceof Projectile directProjectile && directProjectile.m_19749_() instanceof Player directPlayer) {
            return directPlayer;
        }

        // Entities that are not Projectile instances may keep their owner's UUID in persistent NBT.
        if (directEntity != null && directEntity.m_9236_() instanceof ServerLevel serverLevel) {
            // The "shooter" tag is preferred over "Owner" when both are present; the UUID is then
            // looked up in the same server level, so an owner who is offline or in another level
            // yields null.
            net.minecraft.nbt.CompoundTag tag = directEntity.getPersistentData();
            try {
                java.util.UUID uuid = null;
                if (tag.m_128403_("shooter")) uuid = tag.m_128342_("shooter");
                else if (tag.m_128403_("Owner")) uuid = tag.m_128342_("Owner");
                if (uuid == null) return null;

                var owner = serverLevel.m_8791_(uuid);
                if (!(owner instanceof Player ownerPlayer)) return null;
                return ownerPlayer;
            } catch (Exception ignored) {
                // Any exception while reading the tag or looking up the owner counts as having no
                // player killer.
                return null;
            }
        }
        return null;
    }

    /**
     * 随机创建一本刃影附魔书
     */
    private static ItemStack createRandomVeldeVioBook(RandomSource random) {
        // The enchantment-table path uses this overload, so its levels are not forced to 1.
        return createRandomVeldeVioBook(random, false);
    }

    /**
     * 随机创建一本刃影附魔书
     * @param forceLevelOne 是否强制等级为I（true=仅低级，false=随机等级）
     */
    private static ItemStack createRandomVeldeVioBook(RandomSource random, boolean forceLevelOne) {
        List<Enchantment> veldeVioEnchants = getVeldeVioEnchantments();
        // Each enchantment in the list is equally likely, so with the 31 listed entries each has a
        // 1-in-31 chance.
        Enchantment selected = veldeVioEnchants.get(random.m_188503_(veldeVioEnchants.size()));

        // 低级模式（死亡掉落）：等级固定为 1
        // 高级模式（原版附魔台）：等级随机 1~max
        int maxLevel = selected.m_6586_();
        int level;
        if (forceLevelOne || maxLevel <= 1) {
            level = 1;
        } else {
            // nextInt(max) gives 0 to max-1, so adding 1 yields 1 to max; with max 3 the levels 1,
            // 2 and 3 are equally likely.
            level = random.m_188503_(maxLevel) + 1;
        }

        // Builds the book's stored-enchantment data directly: one compound holding the registry id
        // string and a short level.
        ItemStack book = new ItemStack(Items.f_42690_);
        ListTag stored = new ListTag();
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", BuiltInRegistries.f_256876_.m_7981_(selected).toString());
        entry.m_128376_("lvl", (short) level);
        stored.add(entry);
        // The entry is written under StoredEnchantments in the book's tag, creating the tag if it
        // does not exist.
        book.m_41784_().m_128365_("StoredEnchantments", stored);
        return book;
    }

    /**
     * Reads back the single enchantment from a built book so callers can log and announce it; a
     * null result makes both callers give up without granting anything.
     */
    private static EnchantmentInstance getSingleBookEnchantment(ItemStack stack) {
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
        if (enchantments.isEmpty()) {
            CompoundTag tag = stack.m_41783_();
            // Type 9 is a list tag; the entries are then read as compounds, type 10, and only the
            // first one is used.
            if (tag == null || !tag.m_128425_("StoredEnchantments", 9)) {
                return null;
            }

            ListTag stored = tag.m_128437_("StoredEnchantments", 10);
            if (stored.isEmpty()) {
                return null;
            }

            CompoundTag first = stored.m_128728_(0);
            Enchantment enchantment = BuiltInRegistries.f_256876_.m_7745_(ResourceLocation.parse(first.m_128461_("id")));
            // An id that does not resolve to a registered enchantment produces null.
            if (enchantment == null) {
                return null;
            }

            return new EnchantmentInstance(enchantment, first.m_128451_("lvl"));
        }

        // With a non-empty map only its first entry is used, which fits the one-entry books this
        // code builds.
        var entry = enchantments.entrySet().iterator().next();
        return new EnchantmentInstance(entry.getKey(), entry.getValue());
    }

    /**
     * Maps known description ids to display names, and any other id falls back to the raw
     * description id; the level suffix is added only when the enchantment's maximum level is above
     * 1.
     */
    private static String getEnchantmentName(Enchantment ench, int level) {
        String descId = ench.m_44704_();
        String baseName;

        switch (descId) {
            case "enchantment.veldevio.shadow_blade": baseName = "刃影"; break;
            case "enchantment.veldevio.multi_strike": baseName = "多重打击"; break;
            case "enchantment.veldevio.multi_shot": baseName = "多重射击"; break;
            case "enchantment.veldevio.split_flight": baseName = "分裂飞行"; break;
            case "enchantment.veldevio.truth_whisper": baseName = "真理密语"; break;
            case "enchantment.veldevio.rush": baseName = "急进猛突"; break;
            case "enchantment.veldevio.lethal_strike": baseName = "致命一击"; break;
            case "enchantment.veldevio.crescendo": baseName = "渐强"; break;
            case "enchantment.veldevio.weakness_sense": baseName = "弱点感应"; break;
            case "enchantment.veldevio.crippling_assault": baseName = "致残突袭"; break;
            case "enchantment.veldevio.thermal_suit": baseName = "保温服"; break;
            case "enchantment.veldevio.tempered_skin": baseName = "钢化皮肤"; break;
            case "enchantment.veldevio.summoner_wrath": baseName = "召唤师之怒"; break;
            case "enchantment.veldevio.void_grasp": baseName = "虚空之握"; break;
            case "enchantment.veldevio.sword_wind_prime": baseName = "剑风Prime"; break;
            case "enchantment.veldevio.thunder_fire_prime": baseName = "雷火Prime"; break;
            case "enchantment.veldevio.flame_storm_prime": baseName = "烈焰风暴Prime"; break;
            case "enchantment.veldevio.abundant_munitions": baseName = "充沛军需"; break;
            case "enchantment.veldevio.primary_crosshair": baseName = "主要准星"; break;
            default: baseName = ench.m_44704_(); break;
        }

        if (ench.m_6586_() > 1) {
            return baseName + " " + toRoman(level);
        }
        return baseName;
    }

    /**
     * Levels 1 to 5 become numerals; any other value is printed in decimal, so 6 gives "6".
     */
    private static String toRoman(int n) {
        return switch (n) {
            case 1 -> "I"; case 2 -> "II"; case 3 -> "III";
            case 4 -> "IV"; case 5 -> "V"; default -> String.valueOf(n);
        };
    }
}
