// Stand-in for Create's KineticBlockEntity: a block entity turning at a speed, from its own or another's source.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class KineticBlockEntity extends SmartBlockEntity {
    protected float speed;
    protected BlockPos source;
    protected float lastCapacityProvided;

    public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Never 0 for overstress here, unlike Create, where an overstressed network stops the block
     * turning.
     */
    public float getSpeed() { return speed; }

    /** getTheoreticalSpeed(): the speed the network would give. */
    public float getTheoreticalSpeed() { return speed; }

    public boolean hasSource() { return source != null; }

    /**
     * Always 0 here; Create reads the capacity from the block's stress config.
     */
    public float calculateAddedStressCapacity() {
        lastCapacityProvided = 0;
        return 0;
    }

    /** The block whose stress config applies. */
    protected Block getStressConfigKey() { return m_58900_().m_60734_(); }

    @Override
    protected void write(CompoundTag tag, boolean clientPacket) {
        tag.m_128350_("Speed", speed);
        if (lastCapacityProvided != 0) {
            CompoundTag network = new CompoundTag();
            network.m_128350_("AddedCapacity", lastCapacityProvided);
            tag.m_128365_("Network", network);
        }
        super.write(tag, clientPacket);
    }

    @Override
    protected void read(CompoundTag tag, boolean clientPacket) {
        speed = tag.m_128457_("Speed");
        super.read(tag, clientPacket);
    }
}
