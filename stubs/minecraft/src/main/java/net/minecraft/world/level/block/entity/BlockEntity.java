// Stand-in for Minecraft's BlockEntity: the data of a block at a position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    protected boolean f_58859_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
    }

    /** getType() */
    public BlockEntityType<?> m_58903_() { return type; }

    /** getLevel() */
    public Level m_58904_() { return f_58857_; }

    /** setLevel(level) */
    public void m_142339_(Level level) { this.f_58857_ = level; }

    /** getBlockPos() */
    public BlockPos m_58899_() { return f_58858_; }

    /** getBlockState() */
    public BlockState m_58900_() { return blockState; }

    /** setBlockState(state) */
    public void m_155250_(BlockState state) { this.blockState = state; }

    /** isRemoved() */
    public boolean m_58901_() { return f_58859_; }

    /** setRemoved() */
    public void m_7651_() { f_58859_ = true; }

    /** setChanged(): the chunk will be saved. */
    public void m_6596_() {}

    /** Forge: called when the block entity joins a loaded level. */
    public void onLoad() {}

    /** saveAdditional(tag) */
    protected void m_183515_(CompoundTag tag) {}

    /** load(tag) */
    public void m_142466_(CompoundTag tag) {}

    /** saveWithoutMetadata() */
    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
