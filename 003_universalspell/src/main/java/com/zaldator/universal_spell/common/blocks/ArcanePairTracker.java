/*
 * Keeps a saved set of arcane stove positions for each dimension. When a player dies or logs out,
 * it visits every recorded stove in every server level and asks it to remove itself if that player
 * owns it. Stoves reach this only if they register through add and unregister through remove.
 * Positions persist as one long array in the level's saved data.
 */
package com.zaldator.universal_spell.common.blocks;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 按维度记录奥术灶的位置（SavedData，随存档保存）。
 * 玩家死亡或下线时据此移除该玩家拥有的奥术灶。
 */
@Mod.EventBusSubscriber(modid = "universal_spell")
public final class ArcanePairTracker extends SavedData {
    /**
     * Positions are stored as packed longs; being a set, adding one position twice keeps a single
     * entry.
     */
    private final Set<Long> stoves = new HashSet<>();

    public static ArcanePairTracker get(ServerLevel level) {
        // Looks up the data under this name in the level's storage, loading it from the tag or
        // creating an empty tracker when none exists.
        return level.m_8895_().m_164861_(
                ArcanePairTracker::load,
                ArcanePairTracker::new,
                "universal_spell_arcane_stoves"
        );
    }

    private static ArcanePairTracker load(CompoundTag tag) {
        ArcanePairTracker tracker = new ArcanePairTracker();
        for (long pos : tag.m_128467_("Stoves")) {
            tracker.stoves.add(pos);
        }
        return tracker;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128388_("Stoves", this.stoves.stream().mapToLong(Long::longValue).toArray());
        return tag;
    }

    public void add(BlockPos pos) {
        if (this.stoves.add(pos.m_121878_())) {
            // The data is marked dirty only when the set changed, so repeated adds or removes
            // cause no extra saves.
            this.m_77762_();
        }
    }

    public void remove(BlockPos pos) {
        if (this.stoves.remove(pos.m_121878_())) {
            this.m_77762_();
        }
    }

    public List<BlockPos> snapshot() {
        // Returns a new list, so stoves can call remove while removeOwnedPairs iterates over this
        // copy.
        return this.stoves.stream().map(BlockPos::m_122022_).toList();
    }

    /**
     * Lowest priority runs after other handlers; a death they cancel is not delivered here, so the
     * stoves remain.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onOwnerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer owner) {
            removeOwnedPairs(owner);
        }
    }

    @SubscribeEvent
    public static void onOwnerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer owner) {
            removeOwnedPairs(owner);
        }
    }

    private static void removeOwnedPairs(ServerPlayer owner) {
        for (ServerLevel level : owner.m_284548_().m_7654_().m_129785_()) {
            // Every recorded stove's chunk is loaded, so this work grows with the number of stoves
            // across all dimensions.
            for (BlockPos pos : get(level).snapshot()) {
                /* 先加载所在区块，确保能取到方块实体。 */
                level.m_46745_(pos);
                // Positions that no longer hold a stove are skipped here but stay in the set.
                if (level.m_7702_(pos) instanceof ArcaneStoveBlockEntity stove) {
                    stove.removeIfOwnedBy(owner.m_20148_());
                }
            }
        }
    }
}
