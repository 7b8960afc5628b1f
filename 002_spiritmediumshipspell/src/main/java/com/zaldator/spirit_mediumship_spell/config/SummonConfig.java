package com.zaldator.spirit_mediumship_spell.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

/**
 * Config value specs for summon behaviour, plus helpers that repair a malformed config file
 * and migrate older riding offset entries.
 */
public class SummonConfig {
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * The stamp has only digits and a hyphen, so it is valid in file names and sorts by time.
     */
    private static final DateTimeFormatter BROKEN_CONFIG_TIME =
            DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss");

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue FOLLOW_MAGIC_SUMMONS;
    public static final ForgeConfigSpec.BooleanValue FOLLOW_VANILLA_PETS;
    public static final ForgeConfigSpec.DoubleValue FOLLOW_BASE_DISTANCE;
    public static final ForgeConfigSpec.DoubleValue FOLLOW_SIZE_DISTANCE_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue FOLLOW_COMBAT_DISTANCE;
    public static final ForgeConfigSpec.DoubleValue FOLLOW_TELEPORT_DISTANCE;
    public static final ForgeConfigSpec.BooleanValue SITTING_FOLLOWERS_NO_TELEPORT;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> FOLLOWERS_ALWAYS_NO_TELEPORT;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> VANILLA_FOLLOWER_WHITELIST;
    public static final ForgeConfigSpec.BooleanValue RESPECT_MAID_HOME_MODE;

    public static final ForgeConfigSpec.DoubleValue WROUGHTNAUT_DAMAGE_CAP;
    public static final ForgeConfigSpec.DoubleValue UNDERWORLD_KNIGHT_DAMAGE_CAP;
    public static final ForgeConfigSpec.BooleanValue PREVENT_TARGETING_SUMMONER_OWNER;
    public static final ForgeConfigSpec.BooleanValue PROTECT_OTHER_PLAYERS_AND_SUMMONS;

    public static final ForgeConfigSpec.BooleanValue SUMMONS_SCALE_MOVEMENT_SPEED;
    public static final ForgeConfigSpec.DoubleValue DROWNED_LAND_MOVEMENT_SPEED_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue DROWNED_WATER_MOVEMENT_SPEED_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue PHANTOM_FLIGHT_SPEED_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue PHANTOM_DAMAGE_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue PHANTOM_FOLLOW_RADIUS;
    public static final ForgeConfigSpec.DoubleValue PHANTOM_COMBAT_FOLLOW_RADIUS;
    public static final ForgeConfigSpec.DoubleValue PHANTOM_TELEPORT_RADIUS;
    public static final ForgeConfigSpec.DoubleValue REAPER_FLIGHT_SPEED_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue SIREN_KEEP_DISTANCE;
    public static final ForgeConfigSpec.DoubleValue GOOD_SOUL_SHOOT_INTERVAL_REDUCTION_PER_LEVEL;
    public static final ForgeConfigSpec.DoubleValue GOOD_SOUL_MAX_SHOOT_INTERVAL_REDUCTION;
    public static final ForgeConfigSpec.IntValue DROWNED_TRIDENT_LIFETIME_SECONDS;

    public static final ForgeConfigSpec.DoubleValue RIDING_GLOBAL_OFFSET_X;
    public static final ForgeConfigSpec.DoubleValue RIDING_GLOBAL_OFFSET_Y;
    public static final ForgeConfigSpec.DoubleValue RIDING_GLOBAL_OFFSET_Z;
    public static final ForgeConfigSpec.ConfigValue<List<? extends List<?>>> RIDING_POSITION_OFFSETS;

    public static final ForgeConfigSpec.DoubleValue RIDING_SPELL_RANGE;
    public static final ForgeConfigSpec.DoubleValue RIDING_SPELL_AIM_ASSIST;

    public static final ForgeConfigSpec.DoubleValue SWAMPJAW_FLIGHT_SPEED_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue SWAMPJAW_FOLLOW_DISTANCE;
    public static final ForgeConfigSpec.DoubleValue SWAMPJAW_BITE_DAMAGE_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue SWAMPJAW_MINE_DAMAGE_MULTIPLIER;
    public static final ForgeConfigSpec.IntValue SWAMPJAW_MINE_INTERVAL_TICKS;
    public static final ForgeConfigSpec.IntValue WARDEN_SONIC_COOLDOWN_TICKS;
    public static final ForgeConfigSpec.IntValue WARDEN_SONIC_BURST_INTERVAL;
    public static final ForgeConfigSpec.IntValue DAME_FORTUNA_INVULNERABILITY_TICKS;
    public static final ForgeConfigSpec.IntValue DAME_FORTUNA_INVULNERABILITY_COOLDOWN_TICKS;

    public static final ForgeConfigSpec.DoubleValue MEETYOURFIGHT_FLIER_TARGET_RADIUS;

    public static final ForgeConfigSpec.DoubleValue DEEP_ONE_KNIGHT_LAND_SPEED_MULTIPLIER;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> WATCHER_DEBUFF_EFFECTS;
    public static final ForgeConfigSpec.IntValue WATCHER_DEBUFF_LEVEL;
    public static final ForgeConfigSpec.IntValue WATCHER_DEBUFF_INTERVAL_TICKS;
    public static final ForgeConfigSpec.DoubleValue WATCHER_DEBUFF_RANGE;

    public static final ForgeConfigSpec.DoubleValue ARMOR_SCALE_CAP;
    public static final ForgeConfigSpec.DoubleValue ARMOR_TOUGHNESS_SCALE_CAP;
    public static final ForgeConfigSpec.BooleanValue ENABLE_SUMMON_DAMAGE_SCALING;

    public static final ForgeConfigSpec.BooleanValue PROWLER_LASER_REPLACE_HP_PERCENT;
    public static final ForgeConfigSpec.DoubleValue PROWLER_LASER_FLAT_MULTIPLIER;

    public static final ForgeConfigSpec.BooleanValue STUCK_REDIRECT_ENABLED;
    public static final ForgeConfigSpec.IntValue STUCK_REDIRECT_SECONDS;
    public static final ForgeConfigSpec.IntValue STUCK_REDIRECT_RADIUS;
    public static final ForgeConfigSpec.DoubleValue NAGA_RANGE_MULTIPLIER;

    public static final ForgeConfigSpec.BooleanValue BOSSES_RISE_COMPAT_LATEST;
    public static final ForgeConfigSpec.BooleanValue HADEAN_BREATHE_COMPAT_LATEST;
    public static final ForgeConfigSpec.BooleanValue CATACLYSM_COMPAT_LATEST;

    public static final ForgeConfigSpec.IntValue ROSALYNE_ATTACK_PHASE;
    public static final ForgeConfigSpec.IntValue ROSALYNE_PHASE_2_COOLDOWN;
    public static final ForgeConfigSpec.IntValue ROSALYNE_PHASE_3_COOLDOWN;
    public static final ForgeConfigSpec.IntValue ROSALYNE_PHASE_4_COOLDOWN;
    public static final ForgeConfigSpec.IntValue ROSALYNE_SPIRIT_COUNT;
    public static final ForgeConfigSpec.IntValue ROSALYNE_SPIRIT_HEAL_INTERVAL;
    public static final ForgeConfigSpec.IntValue ROSALYNE_SPIRIT_ATTACK_INTERVAL;
    public static final ForgeConfigSpec.DoubleValue ROSALYNE_SPIRIT_FOLLOW_DISTANCE;

    public static final ForgeConfigSpec.IntValue ROSE_SPIRIT_HEAL_INTERVAL;
    public static final ForgeConfigSpec.IntValue ROSE_SPIRIT_ATTACK_INTERVAL;
    public static final ForgeConfigSpec.DoubleValue ROSE_SPIRIT_FOLLOW_DISTANCE;
    public static final ForgeConfigSpec.DoubleValue ROSE_SPIRIT_HEAL_CAP_PERCENT;

    public static final ForgeConfigSpec.DoubleValue SUMMON_SPIRIT_HEAL_PERCENT;

    public static final ForgeConfigSpec.DoubleValue ROSE_SPIRIT_ORBIT_SPEED;
    public static final ForgeConfigSpec.DoubleValue ROSE_SPIRIT_ORBIT_HEIGHT_OFFSET;

    public static final ForgeConfigSpec.DoubleValue MONOLITH_RADIUS_CAP;
    public static final ForgeConfigSpec.DoubleValue MONOLITH_REDUCTION_CAP;
    public static final ForgeConfigSpec.BooleanValue MONOLITH_ENABLED;
    public static final ForgeConfigSpec.BooleanValue MONOLITH_AURA_VISUAL_ENABLED;
    public static final ForgeConfigSpec.BooleanValue MONOLITH_SILENT_DEATH_REMOVE;
    public static final ForgeConfigSpec.BooleanValue APOSTLE_ALLOW_MONOLITH_SUMMON;
    public static final ForgeConfigSpec.BooleanValue APOSTLE_NEAR_MONOLITH_PROTECTED;

    public static final ForgeConfigSpec.BooleanValue GOETY_BLACK_BEAST_DOOM_ENABLED;
    public static final ForgeConfigSpec.DoubleValue GOETY_BLACK_BEAST_DOOM_DAMAGE_COMPENSATION;
    public static final ForgeConfigSpec.BooleanValue GOETY_BLACK_BEAST_WITHER_ENABLED;
    public static final ForgeConfigSpec.DoubleValue GOETY_BLACK_BEAST_WITHER_DAMAGE_COMPENSATION;
    public static final ForgeConfigSpec.BooleanValue GOETY_BLACK_BEAST_CURSED_ENABLED;
    public static final ForgeConfigSpec.DoubleValue GOETY_BLACK_BEAST_CURSED_DAMAGE_COMPENSATION;
    public static final ForgeConfigSpec.IntValue MAX_BATCH_SUMMON_COUNT;

    public static final ForgeConfigSpec.DoubleValue VIZIER_CLONE_ORBIT_SPEED;
    public static final ForgeConfigSpec.DoubleValue VIZIER_CLONE_ORBIT_RADIUS;
    public static final ForgeConfigSpec.DoubleValue VIZIER_CLONE_ORBIT_HEIGHT;

    /**
     * Loads the existing config file, migrates old riding offsets and corrects it against {@link #SPEC}.
     * A file that cannot be loaded is moved aside so Forge can regenerate it.
     */
    public static void recoverMalformedConfig() {
        // The file name is fixed here, so it has to match the name the common config is registered
        // under, or this repair never finds the file.
        Path configPath = FMLPaths.CONFIGDIR.get().resolve("spirit_mediumship_spell-common.toml");
        // When no file exists, there is nothing to repair; Forge writes a fresh one from the spec.
        if (!Files.isRegularFile(configPath)) {
            return;
        }
        try (CommentedFileConfig config = CommentedFileConfig.of(configPath)) {
            config.load();
            // Migration runs before SPEC.correct so that rows converted from strings are checked
            // as valid entries. Otherwise correction could reset the whole list to its default.
            migrateRidingOffsets(config);
            // correct returns how many values it fixed, so the file is only written when at least
            // one value was out of spec.
            if (SPEC.correct(config) > 0) {
                config.save();
            }
        } catch (Throwable configFailure) {
            Path broken = brokenConfigPath(configPath);
            try {
                // An atomic move is tried first. Some file systems reject it, so the plain move
                // below is the fallback.
                Files.move(configPath, broken, StandardCopyOption.ATOMIC_MOVE);
                LOGGER.warn("Malformed {} config was moved to {} so Forge can regenerate it",
                        "spirit_mediumship_spell", broken.getFileName(), configFailure);
            } catch (IOException | UnsupportedOperationException atomicMoveFailure) {
                try {
                    // Neither move replaces an existing file; brokenConfigPath has already picked
                    // a name that does not exist.
                    Files.move(configPath, broken);
                    LOGGER.warn("Malformed {} config was moved to {} so Forge can regenerate it",
                            "spirit_mediumship_spell", broken.getFileName(), configFailure);
                } catch (IOException moveFailure) {
                    // If the file stays in place, Forge will meet the same malformed content when
                    // it loads.
                    LOGGER.error("Could not move malformed {} config; Forge may still fail to load it",
                            "spirit_mediumship_spell", moveFailure);
                }
            }
        }
    }

    /** Picks a free timestamped backup name next to the config file. */
    private static Path brokenConfigPath(Path configPath) {
        String stamp = LocalDateTime.now().format(BROKEN_CONFIG_TIME);
        Path broken = configPath.resolveSibling(configPath.getFileName() + ".broken-" + stamp);
        int n = 1;
        // Two failures in the same second would collide, so a counter is appended after the stamp:
        // "-1", then "-2", until a free name is found.
        while (Files.exists(broken)) {
            broken = configPath.resolveSibling(configPath.getFileName() + ".broken-" + stamp + "-" + n++);
        }
        return broken;
    }
    /** Migrates old quoted CSV entries to nested TOML rows before Forge type-checks. */
    private static void migrateRidingOffsets(CommentedFileConfig config) {
        Object raw = config.get("ridingPosition.entityOffsets");
        // A missing key or a non-list value is left alone for SPEC.correct to deal with.
        if (!(raw instanceof List<?> values)) {
            return;
        }
        List<List<?>> migrated = new ArrayList<>();
        boolean changed = false;
        for (Object value : values) {
            // Rows that are already nested are kept as they are. Their contents are validated
            // later by the spec, not here.
            if (value instanceof List<?> row) {
                migrated.add(row);
                continue;
            }
            // Entries that are neither lists nor strings are dropped, but only if at least one
            // string is converted and the list is rewritten.
            if (!(value instanceof String line)) {
                continue;
            }
            // An old entry looks like "minecraft:horse, 0, 1.5, -0.25" and becomes the row
            // ["minecraft:horse", 0.0, 1.5, -0.25]. split drops trailing empty parts, so "id,1,2,"
            // has three parts and is skipped.
            String[] parts = line.split(",");
            // An id that ResourceLocation.m_135820_ returns null for is treated as unusable, and
            // the entry is skipped.
            if (parts.length != 4 || ResourceLocation.m_135820_(parts[0].trim()) == null) {
                continue;
            }
            try {
                // All three numbers must parse before anything is added, so a half-converted row
                // never enters the list.
                migrated.add(List.of(parts[0].trim(), Double.parseDouble(parts[1].trim()),
                        Double.parseDouble(parts[2].trim()), Double.parseDouble(parts[3].trim())));
                changed = true;
            } catch (NumberFormatException malformed) {
                // Entries with unparseable numbers are skipped.
            }
        }
        // The list is written back only when at least one string was converted. A list containing
        // only unusable strings stays unchanged for correction to handle.
        if (changed) {
            config.set("ridingPosition.entityOffsets", migrated);
        }
    }

}
