// Stand-in for Minecraft's RegistryAccess: the registries a recipe reads its result through.
package net.minecraft.core;

public class RegistryAccess {
    public static final RegistryAccess INSTANCE = new RegistryAccess();

    private final java.util.Map<net.minecraft.resources.ResourceKey<?>, MappedRegistry<?>> dataRegistries = new java.util.HashMap<>();

    /** registryOrThrow(key): a built-in registry, or a data registry (damage types) of this access. */
    @SuppressWarnings("unchecked")
    public <E> MappedRegistry<E> m_175515_(net.minecraft.resources.ResourceKey<? extends Registry<? extends E>> key) {
        MappedRegistry<?> builtIn = net.minecraft.core.registries.BuiltInRegistries.REGISTRIES.get(key);
        if (builtIn != null) return (MappedRegistry<E>) builtIn;
        return (MappedRegistry<E>) dataRegistries.computeIfAbsent(key, k -> new MappedRegistry<>((net.minecraft.resources.ResourceKey) k));
    }
}
