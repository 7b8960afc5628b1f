// Stand-in for Create's SmartBlockEntity: a block entity with a server tick, first-tick initialisation and client sync.
package com.simibubi.create.foundation.blockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SmartBlockEntity extends BlockEntity {
    private boolean initialized;

    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** Runs once, on the first tick. */
    public void initialize() {}

    public void tick() {
        if (!initialized) {
            initialized = true;
            initialize();
        }
    }

    /** Sends the block entity's data to clients: written as a client packet would carry it. */
    public void sendData() {
        write(new CompoundTag(), true);
    }

    protected void write(CompoundTag tag, boolean clientPacket) {}

    protected void read(CompoundTag tag, boolean clientPacket) {}

    @Override
    protected void m_183515_(CompoundTag tag) { write(tag, false); }

    @Override
    public void m_142466_(CompoundTag tag) { read(tag, false); }
}
