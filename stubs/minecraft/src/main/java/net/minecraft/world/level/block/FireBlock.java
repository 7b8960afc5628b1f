// Stand-in for Minecraft's FireBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No spreading or burning out, unlike Minecraft's fire.
 */
public class FireBlock extends BaseFireBlock {
    public FireBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
