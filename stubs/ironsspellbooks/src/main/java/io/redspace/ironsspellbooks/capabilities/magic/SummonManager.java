// Stand-in for Iron's Spells' SummonManager: which summon belongs to whom and to which cast, and when it expires.
// An expired summon is unsummoned; a recast that ends unsummons its cast's summons; a cast whose summons are
// all gone ends its recast.
package io.redspace.ironsspellbooks.capabilities.magic;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;

public class SummonManager {
    private record Summon(Entity entity, Entity owner, SummonedEntitiesCastData castData, long expiresAt) {}

    private static final Map<UUID, Summon> SUMMONS = new LinkedHashMap<>();

    public static void initSummon(Entity owner, Entity summon, int duration, SummonedEntitiesCastData castData) {
        castData.add(summon);
        long now = summon.m_9236_() == null ? 0 : summon.m_9236_().m_46467_();
        SUMMONS.put(summon.m_20148_(), new Summon(summon, owner, castData, now + duration));
    }

    /** The summon is gone: it leaves its cast; the last one of a player's cast ends the cast's recast. */
    public static void removeSummon(Entity summon) {
        Summon entry = SUMMONS.remove(summon.m_20148_());
        if (entry == null) return;
        entry.castData().remove(summon);
        if (entry.castData().getSummons().isEmpty() && entry.owner() instanceof ServerPlayer player) {
            PlayerRecasts recasts = MagicData.getPlayerMagicData(player).getPlayerRecasts();
            for (RecastInstance instance : recasts.getAllRecasts()) {
                if (instance.getCastData() == entry.castData()) recasts.removeRecast(instance, RecastResult.USER_CANCEL);
            }
        }
    }

    /** A recast of a summon spell ended: its summons are unsummoned. False when the recast held no summons. */
    public static boolean recastFinishedHelper(ServerPlayer player, RecastInstance instance, RecastResult result, ICastDataSerializable castData) {
        if (!(castData instanceof SummonedEntitiesCastData summons)) return false;
        for (UUID id : summons.getSummons().toArray(new UUID[0])) {
            Summon entry = SUMMONS.get(id);
            if (entry != null && entry.entity() instanceof IMagicSummon summon && !entry.entity().m_213877_()) summon.onUnSummon();
        }
        return true;
    }

    /** Each server tick: summons past their time are unsummoned. */
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || MinecraftServer.current() == null) return;
        ServerLevel overworld = MinecraftServer.current().m_129783_();
        for (Summon entry : SUMMONS.values().toArray(new Summon[0])) {
            long now = entry.entity().m_9236_() == null ? overworld.m_46467_() : entry.entity().m_9236_().m_46467_();
            if (now < entry.expiresAt()) continue;
            if (entry.entity() instanceof IMagicSummon summon && !entry.entity().m_213877_()) summon.onUnSummon();
            removeSummon(entry.entity());
        }
    }
}
