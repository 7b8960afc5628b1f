// Stand-in for Forge's ForgeRegistry: wraps the game registry of the same key.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    private MappedRegistry<V> vanilla() { return BuiltInRegistries.get(key); }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    @Override public V getValue(ResourceLocation id) { return vanilla().m_7745_(id); }
    @Override public ResourceLocation getKey(V value) { return vanilla().m_7981_(value); }
    @Override public boolean containsKey(ResourceLocation id) { return vanilla().m_7804_(id); }

    @Override
    public Collection<V> getValues() {
        // Each call copies the entries into a new, modifiable list, unlike Forge, whose getValues
        // returns a read-only view of the registry.
        Collection<V> all = new ArrayList<>();
        vanilla().forEach(all::add);
        return all;
    }

    @Override public Iterator<V> iterator() { return getValues().iterator(); }
}
