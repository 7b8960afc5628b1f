// Stand-in for catnip's SuperByteBuffer: a model ready to draw (nothing is drawn).
package net.createmod.catnip.render;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

public class SuperByteBuffer {
    private final PartialModel model;

    public SuperByteBuffer(PartialModel model) {
        this.model = model;
    }

    public PartialModel model() { return model; }
}
