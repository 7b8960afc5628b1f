// Stand-in for Minecraft's MyceliumBlock (no bone meal use).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class MyceliumBlock extends Block {
    public MyceliumBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
