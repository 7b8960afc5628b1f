// Stand-in for Create's BlazeBurnerBlock: a burner whose heat level fuel raises.
package com.simibubi.create.content.processing.burner;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class BlazeBurnerBlock extends Block {
    public enum HeatLevel { NONE, SMOULDERING, FADING, KINDLED, SEETHING }

    public static final EnumProperty<HeatLevel> HEAT_LEVEL = EnumProperty.m_61587_("blaze", HeatLevel.class);

    public BlazeBurnerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(HEAT_LEVEL, HeatLevel.SMOULDERING));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HEAT_LEVEL);
    }

    public static HeatLevel getHeatLevelOf(BlockState state) {
        return state.m_61138_(HEAT_LEVEL) ? state.m_61143_(HEAT_LEVEL) : HeatLevel.NONE;
    }

    /** Feeds the burner: fuel kindles it (one item used unless creative); nothing happens when simulated. */
    public static InteractionResultHolder<ItemStack> tryInsert(BlockState state, Level level, BlockPos pos, ItemStack stack,
            boolean doNotConsume, boolean forceOverflow, boolean simulate) {
        // Any non-empty stack is taken as fuel and sets KINDLED, and forceOverflow is ignored;
        // Create takes only fuels the burner accepts, and a blaze cake gives SEETHING.
        if (!(state.m_60734_() instanceof BlazeBurnerBlock) || stack.m_41619_()) return InteractionResultHolder.m_19100_(ItemStack.f_41583_);
        if (!simulate) {
            level.m_7731_(pos, state.m_61124_(HEAT_LEVEL, HeatLevel.KINDLED), 3);
            if (!doNotConsume) stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19090_(stack);
    }
}
