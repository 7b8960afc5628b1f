// Stand-in for Minecraft's BlockState: a block with values for its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    /** getBlock() */
    public Block m_60734_() { return block; }

    /** is(block) */
    public boolean m_60713_(Block other) { return block == other; }

    /** is(tag) */
    public boolean m_204336_(TagKey<Block> tag) { return tag.contains(block); }

    /** isAir() */
    public boolean m_60795_() { return block.isAir(); }

    /** getDestroySpeed(level, pos): -1 for an unbreakable block. */
    public float m_60800_(BlockGetter level, BlockPos pos) { return block.destroyTime(); }

    /** getProperties() */
    public java.util.Collection<Property<?>> properties() { return values.keySet(); }

    /** hasProperty(property) */
    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    /** getValue(property) */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " of " + this);
        return (T) values.get(property);
    }

    /** setValue(property, value) */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " of " + this);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException(value + " is not a value of " + property);
        // Minecraft's setValue returns one of a block's shared, precomputed states, so states
        // match by identity; this stub makes a new object on each call, so compare states with
        // equals.
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    @Override
    public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }

    @Override
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(block));
        if (!values.isEmpty()) {
            sb.append('[');
            values.forEach((p, v) -> sb.append(sb.charAt(sb.length() - 1) == '[' ? "" : ",").append(p.m_61708_()).append('=').append(v));
            sb.append(']');
        }
        return sb.toString();
    }
}
