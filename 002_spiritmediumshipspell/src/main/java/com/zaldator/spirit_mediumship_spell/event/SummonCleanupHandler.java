/*
 * Removes magic summons and clears players' pending recasts at points where they could otherwise
 * outlive their owner's session. On logout it only clears that player's recasts. On server stop it
 * clears every online player's recasts and unsummons every summon in every level. On login it
 * clears recasts and unsummons only the summons whose summoner is that player, and when a server
 * level unloads it unsummons every summon in that level. Each unsummon pass first gathers the
 * matching entities into a list, then calls onUnSummon only on those still alive.
 */
package com.zaldator.spirit_mediumship_spell.event;

import com.zaldator.spirit_mediumship_spell.SpiritMediumshipSpell;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.capabilities.magic.PlayerRecasts;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 召喚物のクリーンアップ処理
 * - ログアウト時: 該当プレイヤーの再詠唱エントリをクリア
 * - サーバー停止時: 全プレイヤーの再詠唱エントリと全ディメンションの召喚物を削除
 * - ログイン時: 再詠唱エントリをクリアし、該当プレイヤーの召喚物を削除
 * - レベルアンロード時: そのレベルの召喚物を削除
 */
@Mod.EventBusSubscriber(modid = "spirit_mediumship_spell")
public class SummonCleanupHandler {
    /**
     * プレイヤーログアウト時: 該当プレイヤーの再詠唱エントリをクリア
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        Level level = player.level();

        // サーバー側のみで実行
        if (level.isClientSide) {
            return;
        }

        // Recasts are cleared here directly rather than through clearPlayerRecasts, so a failure
        // is logged at warn level with only the exception message.
        try {
            MagicData magicData = MagicData.getPlayerMagicData(player);
            PlayerRecasts recasts = magicData.getPlayerRecasts();
            recasts.removeAll(RecastResult.USER_CANCEL);
        } catch (Exception e) {
            SpiritMediumshipSpell.getLogger().warn(
                "SummonCleanupHandler: failed to clean up recasts for player {} on logout: {}",
                player.getName().getString(), e.getMessage()
            );
        }
    }

    /**
     * サーバー停止時: 全プレイヤーの再詠唱エントリと全ディメンションの召喚物を削除
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onServerStopping(ServerStoppingEvent event) {
        // Recasts are cleared for every online player before any summon in any level is removed.
        for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
            clearPlayerRecasts(player);
        }

        // すべてのディメンションで実行
        for (ServerLevel level : event.getServer().getAllLevels()) {
            // ループ中の ConcurrentModificationException を避けるため、リストコピー
            java.util.List<Entity> toRemove = new java.util.ArrayList<>();

            for (Entity entity : level.getAllEntities()) {
                if (entity instanceof io.redspace.ironsspellbooks.entity.mobs.IMagicSummon) {
                    toRemove.add(entity);
                }
            }

            for (Entity entity : toRemove) {
                // Skips entities that are no longer alive by the time the second pass reaches
                // them, so onUnSummon is not called on them.
                if (entity.isAlive()) {
                    ((io.redspace.ironsspellbooks.entity.mobs.IMagicSummon) entity).onUnSummon();
                }
            }
        }
    }

    /**
     * プレイヤーログイン時: 再詠唱エントリをクリアし、全ディメンションで該当プレイヤーの召喚物を削除
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        // 1. 再詠唱エントリをクリアして、古いスペルの再詠唱を防止
        clearPlayerRecasts(player);

        // 2. 全ディメンションで実行
        for (ServerLevel level : player.getServer().getAllLevels()) {
            // Uses the same collect-then-unsummon split as the server-stop handler, but keeps only
            // this player's summons.
            java.util.List<Entity> toRemove = new java.util.ArrayList<>();

            for (Entity entity : level.getAllEntities()) {
                if (entity instanceof io.redspace.ironsspellbooks.entity.mobs.IMagicSummon summon) {
                    Entity summoner = summon.getSummoner();

                    // The identity check matches the same player object. The UUID comparison also
                    // matches a summoner held as a different Entity instance with this player's
                    // UUID. A null summoner never matches.
                    boolean belongsToPlayer = (summoner == player) ||
                        (summoner != null && summoner.getUUID().equals(player.getUUID()));

                    if (belongsToPlayer) {
                        toRemove.add(entity);
                    }
                }
            }

            for (Entity entity : toRemove) {
                if (entity.isAlive()) {
                    ((io.redspace.ironsspellbooks.entity.mobs.IMagicSummon) entity).onUnSummon();
                }
            }
        }
    }

    /**
     * Shared by the stop and login handlers; it passes USER_CANCEL as the result when removing the
     * player's recasts. Any exception is caught and logged at debug level, so the calling loop or
     * handler carries on with the next player or step.
     */
    private static void clearPlayerRecasts(ServerPlayer player) {
        try {
            MagicData magicData = MagicData.getPlayerMagicData(player);
            PlayerRecasts recasts = magicData.getPlayerRecasts();
            recasts.removeAll(RecastResult.USER_CANCEL);
        } catch (Exception e) {
            SpiritMediumshipSpell.getLogger().debug(
                "SummonCleanupHandler: failed to clear shutdown recasts for {}",
                player.getName().getString(), e
            );
        }
    }

    /**
     * レベルアンロード時: ディメンションアンロード時に召喚物をUnsummon
     */
    @SubscribeEvent
    public static void onLevelUnload(net.minecraftforge.event.level.LevelEvent.Unload event) {
        // Client-side levels are ignored; only a ServerLevel is scanned for summons below.
        if (event.getLevel().isClientSide()) {
            return;
        }

        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        java.util.List<Entity> toRemove = new java.util.ArrayList<>();
        for (Entity entity : level.getAllEntities()) {
            if (entity instanceof io.redspace.ironsspellbooks.entity.mobs.IMagicSummon) {
                toRemove.add(entity);
            }
        }

        for (Entity entity : toRemove) {
            // Each unsummon has its own try, so an exception from one entity is logged with its
            // UUID and the loop still reaches the remaining summons.
            try {
                if (entity.isAlive()) {
                    ((io.redspace.ironsspellbooks.entity.mobs.IMagicSummon) entity).onUnSummon();
                }
            } catch (Exception e) {
                SpiritMediumshipSpell.getLogger().warn(
                    "SummonCleanupHandler: failed to unsummon entity {} on level unload: {}",
                    entity.getUUID(), e.getMessage());
            }
        }
    }
}
