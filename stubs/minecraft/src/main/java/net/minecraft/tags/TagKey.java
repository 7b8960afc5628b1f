// Stand-in for Minecraft's TagKey: a named set of registry entries, read from data/<namespace>/tags/<registry>s/<path>.json
// of every jar or folder on the class path (the game's tags and the mods').
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;
    private Set<ResourceLocation> members;

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    /** create(registry, id) */
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** Whether a registry entry is in the tag. */
    public boolean contains(T value) {
        MappedRegistry<T> reg = BuiltInRegistries.get(registry);
        ResourceLocation id = reg == null ? null : reg.m_7981_(value);
        return id != null && members().contains(id);
    }

    private synchronized Set<ResourceLocation> members() {
        if (members == null) members = read(registry.location().m_135815_() + "s", location, new HashSet<>());
        return members;
    }

    private static Set<ResourceLocation> read(String dir, ResourceLocation tag, Set<ResourceLocation> into) {
        String path = "data/" + tag.m_135827_() + "/tags/" + dir + "/" + tag.m_135815_() + ".json";
        try {
            for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(path))) {
                try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    // Every matching file on the class path adds its values here, even one marked
                    // "replace": true, which in Minecraft drops the entries loaded before it.
                    for (JsonElement e : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (v.startsWith("#")) read(dir, new ResourceLocation(v.substring(1)), into);
                        else into.add(new ResourceLocation(v));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad tag file " + path, e);
        }
        return into;
    }

    @Override
    public boolean equals(Object o) { return o instanceof TagKey<?> t && t.registry.equals(registry) && t.location.equals(location); }

    @Override
    public int hashCode() { return registry.hashCode() * 31 + location.hashCode(); }

    @Override
    public String toString() { return "TagKey[" + registry.location() + " / " + location + "]"; }
}
