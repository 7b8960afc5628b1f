// Stand-in for Flywheel's PartialModel: a model file drawn on its own.
package dev.engine_room.flywheel.lib.model.baked;

import net.minecraft.resources.ResourceLocation;

public class PartialModel {
    public static PartialModel of(ResourceLocation location) { return new PartialModel(); }
}
