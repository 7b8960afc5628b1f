// Stand-in for Minecraft's PumpkinBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Shears do not carve it here, unlike in Minecraft.
 */
public class PumpkinBlock extends StemGrownBlock {
    public PumpkinBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
