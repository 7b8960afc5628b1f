// Stand-in for Minecraft's DirectionProperty: a facing.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

/**
 * Extends Property directly, where Minecraft's DirectionProperty is an EnumProperty of Direction.
 */
public class DirectionProperty extends Property<Direction> {
    protected DirectionProperty(String name, List<Direction> values) {
        super(name, values);
    }

    /** create(name, values) */
    public static DirectionProperty m_61546_(String name, Direction... values) {
        return new DirectionProperty(name, List.of(values));
    }
}
