// Stand-in for catnip's CachedBuffers.
package net.createmod.catnip.render;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import net.minecraft.world.level.block.state.BlockState;

public class CachedBuffers {
    /** partialFacing(model, state): the partial model turned to the state's facing. */
    public static SuperByteBuffer partialFacing(PartialModel model, BlockState state) { return new SuperByteBuffer(model); }
}
