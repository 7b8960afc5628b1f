// Stand-in for Minecraft's BaseFireBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Burns no entities, unlike Minecraft.
 */
public abstract class BaseFireBlock extends Block {
    protected BaseFireBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
