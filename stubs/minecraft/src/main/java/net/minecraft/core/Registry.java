// Stand-in for Minecraft's Registry: id <-> value lookups.
package net.minecraft.core;

import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    /** getKey(value) */
    ResourceLocation m_7981_(T value);

    /** get(id) */
    T m_7745_(ResourceLocation id);

    /** containsKey(id) */
    boolean m_7804_(ResourceLocation id);

    /** keySet() */
    Set<ResourceLocation> m_6566_();

    ResourceKey<? extends Registry<T>> m_123023_();

    /** register(registry, id, value) */
    static <T> T m_122965_(Registry<? super T> registry, ResourceLocation id, T value) {
        ((MappedRegistry<? super T>) registry).register(id, value);
        return value;
    }

    static <T> T m_122961_(Registry<? super T> registry, String id, T value) {
        return m_122965_(registry, new ResourceLocation(id), value);
    }

    default ResourceLocation getKey(T value) { return m_7981_(value); }
}
