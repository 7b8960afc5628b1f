// Stand-in for Minecraft's StemGrownBlock: a pumpkin or a melon.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class StemGrownBlock extends Block {
    protected StemGrownBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
