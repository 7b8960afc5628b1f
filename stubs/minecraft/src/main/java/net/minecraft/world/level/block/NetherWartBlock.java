// Stand-in for Minecraft's NetherWartBlock: ages from 0 to 3, not bone-mealable.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Never grows by itself here, while Minecraft's wart ages on random ticks on soul sand.
 */
public class NetherWartBlock extends Block {
    /** AGE */
    public static final IntegerProperty f_54967_ = BlockStateProperties.f_61407_;

    public NetherWartBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54967_);
    }
}
