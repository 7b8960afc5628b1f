// Stand-in for Minecraft's StateDefinition: the properties of a block and its states.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final BlockState any;

    StateDefinition(Block owner, List<Property<?>> properties) {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        // Builds only this one state, where Minecraft's StateDefinition builds a state for every
        // combination of property values.
        for (Property<?> p : properties) values.put(p, p.m_6908_().iterator().next());
        this.any = new BlockState(owner, values);
    }

    /** any(): the state with every property at its first value. */
    @SuppressWarnings("unchecked")
    public S m_61090_() { return (S) any; }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /** add(properties) */
        public Builder<O, S> m_61104_(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        /** create(...) */
        public StateDefinition<O, S> create() {
            return new StateDefinition<>((Block) owner, properties);
        }
    }
}
