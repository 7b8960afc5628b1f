// Stand-in for Minecraft's Language: the en_us.json files of every mod on the class path.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.fml.ModList;

/**
 * Reads keys once, only from each loaded mod's en_us.json, with later mods overriding earlier ones
 * on a shared key; a malformed file throws, unlike Minecraft, which logs and skips a file it
 * cannot read.
 */
public class Language {
    private static Map<String, String> table;

    public static synchronized String get(String key) {
        if (table == null) {
            table = new HashMap<>();
            for (String mod : ModList.get().getModIds()) {
                URL url = Language.class.getClassLoader().getResource("assets/" + mod + "/lang/en_us.json");
                if (url == null) continue;
                try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    json.entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
                } catch (Exception e) {
                    throw new IllegalStateException("Bad language file " + url, e);
                }
            }
        }
        return table.getOrDefault(key, key);
    }
}
