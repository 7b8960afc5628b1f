package com.zaldator.spirit_mediumship_spell.config;

import com.mojang.logging.LogUtils;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

public class SummonConfig {

    private static final Logger LOGGER = LogUtils.getLogger();

    public static final ForgeConfigSpec SPEC;

    private static boolean isValidRidingOffset(Object value) {
        // An entry must be exactly [id, x, y, z], and m_135820_ of the trimmed id must not be
        // null.
        if (!(value instanceof List<?> entry) || entry.size() != 4
                || !(entry.get(0) instanceof String entityId)
                || ResourceLocation.m_135820_(entityId.trim()) == null) {
            return false;
        }
        return isFiniteNumber(entry.get(1)) && isFiniteNumber(entry.get(2))
                && isFiniteNumber(entry.get(3));
    }

    private static boolean isFiniteNumber(Object value) {
        // Any Number type passes, but NaN and infinities do not.
        return value instanceof Number number && Double.isFinite(number.doubleValue());
    }

    private static volatile List<String> rawDisabledCache;

    /**
     * 该 modid 是否在[集成]禁用名单里——名单里写啥就禁啥，任何模组皆可。
     */
    public static boolean isIntegrationDisabled(String modid) {
        if (modid == null || modid.isBlank()) return false;
        String needle = modid.trim();
        for (String entry : disabledIntegrations()) {
            // Both sides are trimmed; the match is case-sensitive.
            if (entry != null && needle.equals(entry.trim())) return true;
        }
        return false;
    }

    public static boolean isIntegrationEnabled(String modid) {
        return modid != null && !modid.isBlank()
                && ModList.get().isLoaded(modid)
                && !isIntegrationDisabled(modid);
    }

    private static List<? extends String> disabledIntegrations() {
        try {
            // Before the spec is loaded its value cannot be read, so any failure falls through to
            // the raw parse.
            if (SPEC != null && SPEC.isLoaded()) {
                List<? extends String> loaded = DISABLED_INTEGRATIONS.get();
                if (loaded != null) {
                    return loaded;
                }
            }
        } catch (Throwable ignored) {
            // 配置尚不可读时退回原始文本解析
        }
        return rawDisabledIntegrations();
    }

    /**
     * Reads the list straight from the config file when the spec cannot supply it yet. The first
     * result is cached for good, even an empty list from a missing file, missing key or failed
     * read, so later file edits are not seen here.
     */
    private static List<String> rawDisabledIntegrations() {
        List<String> cached = rawDisabledCache;
        if (cached != null) return cached;
        List<String> parsed = List.of();
        var path = FMLPaths.CONFIGDIR.get()
                .resolve("spirit_mediumship_spell-common.toml");
        if (Files.isRegularFile(path)) {
            try {
                String text = Files.readString(path);
                int key = text.indexOf("disabledIntegrations =");
                if (key < 0) key = text.indexOf("disabledIntegrations=");
                if (key >= 0) {
                    int open = text.indexOf('[', key);
                    // Only double-quoted strings between the first '[' after the key and the next
                    // ']' are kept; ["a", "b"] gives a and b.
                    int close = open < 0 ? -1 : text.indexOf(']', open);
                    if (open >= 0 && close > open) {
                        var values = new ArrayList<String>();
                        var matcher = Pattern.compile("\"([^\"]*)\"")
                                .matcher(text.substring(open + 1, close));
                        while (matcher.find()) values.add(matcher.group(1));
                        parsed = values;
                    }
                }
            } catch (Throwable failure) {
                LOGGER.warn("Could not pre-read disabledIntegrations from {}", path, failure);
            }
        }
        rawDisabledCache = parsed;
        return parsed;
    }

}
