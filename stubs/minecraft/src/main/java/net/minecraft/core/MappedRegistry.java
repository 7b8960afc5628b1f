// Stand-in for Minecraft's MappedRegistry: an ordered id <-> value map.
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /**
     * Unlike Minecraft, there is no duplicate-value check and no frozen state, so a repeated value
     * is quietly remapped.
     */
    public void register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        byId.put(id, value);
        byValue.put(value, id);
    }

    @Override public ResourceLocation m_7981_(T value) { return byValue.get(value); }
    @Override public T m_7745_(ResourceLocation id) { return byId.get(id); }
    @Override public boolean m_7804_(ResourceLocation id) { return byId.containsKey(id); }
    @Override public Set<ResourceLocation> m_6566_() { return Collections.unmodifiableSet(byId.keySet()); }
    @Override public ResourceKey<? extends Registry<T>> m_123023_() { return key; }
    @Override public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }

    /** getHolderOrThrow(key) */
    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        T value = byId.get(key.m_135782_());
        if (value == null) throw new IllegalStateException("Missing key in " + this.key.m_135782_() + ": " + key.m_135782_());
        // A new holder each call, where Minecraft returns the one stored reference.
        return new Holder.Reference<>(key, value);
    }
}
