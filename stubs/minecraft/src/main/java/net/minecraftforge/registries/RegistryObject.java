// Stand-in for Forge's RegistryObject: a registry entry bound when its registry fires.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;
    private IForgeRegistry<?> registry;

    RegistryObject(ResourceLocation id) {
        this.id = id;
    }

    /** create(name, registry): an entry looked up in the registry when first asked for. */
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        RegistryObject<U> obj = new RegistryObject<>(name);
        obj.registry = registry;
        return obj;
    }

    void bind(T value) { this.value = value; }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null && registry != null) value = (T) registry.getValue(id);
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }

    public ResourceLocation getId() { return id; }

    public boolean isPresent() { return value != null; }
}
