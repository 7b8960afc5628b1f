// Stand-in for Create's OrientedRotatingVisual: a Flywheel visual of a rotating partial model.
package com.simibubi.create.content.kinetics.base;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer;

public class OrientedRotatingVisual {
    public static <T extends KineticBlockEntity> SimpleBlockEntityVisualizer.Factory<T> of(PartialModel model) {
        return be -> model;
    }
}
