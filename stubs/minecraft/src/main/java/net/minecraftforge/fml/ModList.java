// Stand-in for FML's ModList: the mods declared by the META-INF/mods.toml files on the class path.
// The system property mc.hide (comma-separated mod ids) leaves mods out, as if their jar were absent.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ModList {
    private static ModList instance;

    /** Mod id -> the class path root (folder or jar) whose mods.toml declares it. */
    private final Map<String, URL> roots = new LinkedHashMap<>();

    private ModList() {
        Set<String> hidden = Set.of(System.getProperty("mc.hide", "").split(","));
        try {
            for (URL url : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                Config toml;
                try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    toml = new TomlParser().parse(reader);
                }
                String s = url.toString();
                URL root = new URL(s.substring(0, s.length() - "META-INF/mods.toml".length()));
                List<Config> mods = toml.get("mods");
                for (Config mod : mods) {
                    String id = mod.get("modId");
                    if (!hidden.contains(id)) roots.put(id, root);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read mods.toml files", e);
        }
    }

    public static synchronized ModList get() {
        if (instance == null) instance = new ModList();
        return instance;
    }

    public boolean isLoaded(String modId) { return roots.containsKey(modId); }

    public List<String> getModIds() { return new ArrayList<>(roots.keySet()); }

    /** The class path root that holds a mod. */
    public URL rootOf(String modId) { return roots.get(modId); }
}
