/*
 * Block entity that pairs a stove with an owning player and checks it on every server tick. It
 * needs an arcane cooking pot directly above, an owner found as a ServerPlayer by ownerUuid, and
 * enough mana to charge MANA_PER_SECOND every 20 ticks. If any of these checks fails, removePair
 * calls m_46961_ on both the pot and the stove. On load, server instances register their position
 * with ArcanePairTracker, and removeIfOwnedBy lets other code end a pair for a given owner. The
 * owner UUID and tick counter are kept in NBT under Owner and ManaDrainTicks.
 */
package com.zaldator.universal_spell.common.blocks;

import com.zaldator.universal_spell.registries.USBlockEntityRegistry;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.network.SyncManaPacket;
import io.redspace.ironsspellbooks.setup.Messages;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ArcaneStoveBlockEntity extends BlockEntity {
    /**
     * Charged once per 20-tick cycle, so it is a per-second rate only at 20 ticks per second.
     */
    public static final int MANA_PER_SECOND = 2;

    private UUID ownerUuid;
    /**
     * Counts ticks since the last charge; it stays in 0–19 between ticks and is reset to 0 when it
     * reaches 20.
     */
    private int manaDrainTicks;

    public ArcaneStoveBlockEntity(BlockPos pos, BlockState blockState) {
        this(USBlockEntityRegistry.ARCANE_STOVE.get(), pos, blockState);
    }

    public ArcaneStoveBlockEntity(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState blockState) {
        super(blockEntityType, pos, blockState);
    }

    /**
     * While ownerUuid is null, the next server tick finds no owner and removes the pair, so this
     * must be called soon after placement.
     */
    public void setOwner(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
        m_6596_();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Only server-level instances go into the tracker; client copies skip it.
        if (f_58857_ instanceof ServerLevel serverLevel) {
            ArcanePairTracker.get(serverLevel).add(f_58858_);
        }
    }

    public void tick() {
        if (!(f_58857_ instanceof ServerLevel serverLevel)) {
            return;
        }

        // The stove only exists below an arcane cooking pot.
        if (!(f_58857_.m_8055_(f_58858_.m_7494_()).m_60734_() instanceof ArcaneCookingPotBlock)) {
            f_58857_.m_46961_(f_58858_, false);
            return;
        }

        // A null UUID short-circuits the lookup to a null owner.
        ServerPlayer owner = ownerUuid == null ? null : serverLevel.m_7654_().m_6846_().m_11259_(ownerUuid);
        if (owner == null || !owner.m_6084_() || owner.m_213877_()) {
            removePair();
            return;
        }

        // Drain the owner's mana once per second.
        if (++manaDrainTicks < 20) {
            return;
        }
        manaDrainTicks = 0;

        MagicData data = MagicData.getPlayerMagicData(owner);
        // An owner with 1 mana cannot pay 2, so the pair is removed rather than leaving mana
        // partly paid or negative.
        if (data.getMana() < MANA_PER_SECOND) {
            removePair();
            return;
        }

        data.setMana(data.getMana() - MANA_PER_SECOND);
        // Sends the reduced mana to the owner's client so it matches the server value.
        Messages.sendToPlayer(new SyncManaPacket(data), owner);
    }

    /**
     * Compares with uuid.equals, so a stove with no owner never matches, and uuid itself must not
     * be null.
     */
    void removeIfOwnedBy(UUID uuid) {
        if (uuid.equals(ownerUuid)) {
            removePair();
        }
    }

    /**
     * Acts on the position above (the pot) first, then on the stove's own position.
     */
    private void removePair() {
        f_58857_.m_46961_(f_58858_.m_7494_(), false);
        f_58857_.m_46961_(f_58858_, false);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // The Owner key is left out when there is no owner, so loading gives null again.
        if (ownerUuid != null) {
            tag.m_128362_("Owner", ownerUuid);
        }
        tag.m_128405_("ManaDrainTicks", manaDrainTicks);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        ownerUuid = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null;
        // Clamps the stored counter to 0–19: a stored 35 becomes 19, so the next tick charges; a
        // negative value becomes 0.
        manaDrainTicks = Math.max(0, Math.min(19, tag.m_128451_("ManaDrainTicks")));
    }
}
