// Stand-in for Minecraft's FrostedIceBlock: melts back to water when its scheduled tick comes.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FrostedIceBlock extends Block {
    public FrostedIceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        level.m_46597_(pos, Blocks.f_49990_.m_49966_());
    }
}
