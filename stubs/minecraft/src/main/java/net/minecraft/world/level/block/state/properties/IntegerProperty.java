// Stand-in for Minecraft's IntegerProperty: an int from min to max.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.List;

public class IntegerProperty extends Property<Integer> {
    private final int min;
    private final int max;

    protected IntegerProperty(String name, int min, int max) {
        super(name, range(min, max));
        this.min = min;
        this.max = max;
    }

    private static List<Integer> range(int min, int max) {
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++) values.add(i);
        return values;
    }

    /** create(name, min, max) */
    public static IntegerProperty m_61631_(String name, int min, int max) {
        // Unlike Minecraft, accepts a negative min or a max not above min.
        return new IntegerProperty(name, min, max);
    }
}
