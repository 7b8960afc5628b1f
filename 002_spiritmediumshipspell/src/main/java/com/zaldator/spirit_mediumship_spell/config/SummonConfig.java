/*
 * Declares every common-config value for summon behaviour in one ForgeConfigSpec, built by a
 * single static initializer that pushes a section, defines that section's values on the shared
 * BUILDER, pops it, and finally assigns SPEC from BUILDER.build(). The percent-strike values are
 * grouped per entity into PercentStrikeCfg holders, kept in a map keyed by bare entity path.
 * recoverMalformedConfig works on the TOML file directly: it rewrites legacy riding-offset strings
 * into rows, asks SPEC to correct the file, and moves an unreadable file aside under a timestamped
 * name. isIntegrationEnabled and isIntegrationDisabled read the disabled-mod list from the loaded
 * spec, or from a raw text scan of the file while the spec is not yet loaded.
 */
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

/**
 * Config value specs for summon behaviour, plus helpers that repair a malformed config file
 * and migrate older riding offset entries.
 */
public class SummonConfig {
    /**
     * Shared by recoverMalformedConfig and rawDisabledIntegrations; both only log their failures
     * and return normally instead of rethrowing.
     */
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Second-resolution stamp for backup names: eight date digits, a hyphen and six time digits.
     * Two failures within the same second would produce the same name, which brokenConfigPath
     * resolves by appending a counter.
     */
    private static final DateTimeFormatter BROKEN_CONFIG_TIME =
            DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss");

    /**
     * Static fields initialize in textual order, so this builder must stay above every field whose
     * initializer calls it, such as DISABLED_INTEGRATIONS.
     * Declared above the static block because static initializers run in textual order and the
     * block reads BUILDER. Declared below it, the block's use of the simple name would be an
     * illegal forward reference.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // 单个实体的斩魂一击配置项
    public static final class PercentStrikeCfg {
        /**
         * Each field is a handle into the spec rather than a stored number: get() reads the
         * current value from the loaded config, so one holder serves for the whole session.
         */
        public final ForgeConfigSpec.BooleanValue enabled;
        /**
         * Limited to 0.0..100.0 and labelled as a percentage, so the default 3.0 stands for three
         * percent of the target's maximum health, not a fraction of one.
         */
        public final ForgeConfigSpec.DoubleValue percent;
        /**
         * Ticks between strikes, limited to 5..1200; every registration in the static block uses
         * 160, which is 8 seconds at 20 ticks per second.
         */
        public final ForgeConfigSpec.IntValue intervalTicks;
        /**
         * Limited to 0.0..10.0; the key's own label reads 1.0 as +100 %, so the 0.25 default adds
         * a quarter and the 0.05 given to the earthshaker adds one twentieth.
         */
        public final ForgeConfigSpec.DoubleValue compensation;

        /**
         * In the shown code only registerPercentStrike constructs holders, passing the four values
         * it has just defined in the same pushed section.
         */
        PercentStrikeCfg(ForgeConfigSpec.BooleanValue enabled, ForgeConfigSpec.DoubleValue percent,
                         ForgeConfigSpec.IntValue intervalTicks,
                         ForgeConfigSpec.DoubleValue compensation) {
            this.enabled = enabled;
            this.percent = percent;
            this.intervalTicks = intervalTicks;
            this.compensation = compensation;
        }
    }

    // 按实体路径索引的斩魂一击配置
    public static final Map<String, PercentStrikeCfg> PERCENT_STRIKE_CFG = new HashMap<>();

    /** 按实体路径取斩魂一击配置；路径为 null 或未登记时返回 null。 */
    public static PercentStrikeCfg percentStrikeCfg(String entityPath) {
        // Keys are the bare paths passed to registerPercentStrike, such as
        // summoned_cataclysm_ignis; a namespaced id like
        // spirit_mediumship_spell:summoned_cataclysm_ignis has no entry and also yields null.
        return entityPath == null ? null : PERCENT_STRIKE_CFG.get(entityPath);
    }

    /**
     * Assigned once, as the last step of the static block, after every section has been pushed and
     * popped; a value defined on BUILDER after build() would not belong to this spec.
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * Blank finals: the compiler requires each to be assigned exactly once in the static block, so
     * a new value needs both a declaration here and a definition there. Declaration order does not
     * shape the file; section and key come from where the static block defines each value, so this
     * one is stored as followerTether.enableForMagicSummons.
     */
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

    /**
     * Declared beside the follower fields but defined later under bossMechanics, so its key is
     * bossMechanics.wroughtnautDamageCap; the range 0.0..1.0 makes it a fraction of maximum health
     * per hit.
     */
    public static final ForgeConfigSpec.DoubleValue WROUGHTNAUT_DAMAGE_CAP;
    public static final ForgeConfigSpec.DoubleValue UNDERWORLD_KNIGHT_DAMAGE_CAP;
    /**
     * Both protection toggles are defined before followerTether is popped, so their keys carry the
     * followerTether prefix even though they concern targeting.
     */
    public static final ForgeConfigSpec.BooleanValue PREVENT_TARGETING_SUMMONER_OWNER;
    public static final ForgeConfigSpec.BooleanValue PROTECT_OTHER_PLAYERS_AND_SUMMONS;

    /**
     * Every value from here down to DROWNED_TRIDENT_LIFETIME_SECONDS is likewise defined inside
     * followerTether, for example followerTether.phantomFlightSpeedMultiplier.
     */
    public static final ForgeConfigSpec.BooleanValue SUMMONS_SCALE_MOVEMENT_SPEED;
    public static final ForgeConfigSpec.DoubleValue DROWNED_LAND_MOVEMENT_SPEED_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue DROWNED_WATER_MOVEMENT_SPEED_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue PHANTOM_FLIGHT_SPEED_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue PHANTOM_DAMAGE_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue PHANTOM_FOLLOW_RADIUS;
    /**
     * The phantom radii get wider ranges than the shared follow values: combat and teleport radii
     * go up to 4096 blocks, while the idle radius stops at 1024.
     */
    public static final ForgeConfigSpec.DoubleValue PHANTOM_COMBAT_FOLLOW_RADIUS;
    public static final ForgeConfigSpec.DoubleValue PHANTOM_TELEPORT_RADIUS;
    public static final ForgeConfigSpec.DoubleValue REAPER_FLIGHT_SPEED_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue SIREN_KEEP_DISTANCE;
    /**
     * Two related fractions: the per-level step may be anything in 0.0..1.0, while the overall
     * reduction stops at 0.99, below a full 1.0 reduction.
     */
    public static final ForgeConfigSpec.DoubleValue GOOD_SOUL_SHOOT_INTERVAL_REDUCTION_PER_LEVEL;
    public static final ForgeConfigSpec.DoubleValue GOOD_SOUL_MAX_SHOOT_INTERVAL_REDUCTION;
    /**
     * Measured in seconds, not ticks like most timing values here; limited to 1..600.
     */
    public static final ForgeConfigSpec.IntValue DROWNED_TRIDENT_LIFETIME_SECONDS;

    /**
     * Defined under ridingPosition as globalOffsetX, globalOffsetY and globalOffsetZ; each shares
     * the symmetric range -1024..1024, so negative offsets are valid input.
     */
    public static final ForgeConfigSpec.DoubleValue RIDING_GLOBAL_OFFSET_X;
    public static final ForgeConfigSpec.DoubleValue RIDING_GLOBAL_OFFSET_Y;
    public static final ForgeConfigSpec.DoubleValue RIDING_GLOBAL_OFFSET_Z;
    /**
     * Each element is itself a list, hence the nested type; isValidRidingOffset checks every
     * element, and migrateRidingOffsets turns older comma-separated strings into this shape before
     * that check runs.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends List<?>>> RIDING_POSITION_OFFSETS;

    /**
     * Both riding-spell values are defined under ridingPosition too, with keys spellRange (4..128)
     * and spellAimAssist (0.1..1.5).
     */
    public static final ForgeConfigSpec.DoubleValue RIDING_SPELL_RANGE;
    public static final ForgeConfigSpec.DoubleValue RIDING_SPELL_AIM_ASSIST;

    /**
     * Although declared after the riding fields, the Swampjaw, Warden and Dame Fortuna values are
     * defined before followerTether is popped and so live in that section.
     */
    public static final ForgeConfigSpec.DoubleValue SWAMPJAW_FLIGHT_SPEED_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue SWAMPJAW_FOLLOW_DISTANCE;
    public static final ForgeConfigSpec.DoubleValue SWAMPJAW_BITE_DAMAGE_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue SWAMPJAW_MINE_DAMAGE_MULTIPLIER;
    public static final ForgeConfigSpec.IntValue SWAMPJAW_MINE_INTERVAL_TICKS;
    public static final ForgeConfigSpec.IntValue WARDEN_SONIC_COOLDOWN_TICKS;
    public static final ForgeConfigSpec.IntValue WARDEN_SONIC_BURST_INTERVAL;
    public static final ForgeConfigSpec.IntValue DAME_FORTUNA_INVULNERABILITY_TICKS;
    public static final ForgeConfigSpec.IntValue DAME_FORTUNA_INVULNERABILITY_COOLDOWN_TICKS;

    /**
     * Sits in the targeting section alongside DEEP_ONE_KNIGHT_LAND_SPEED_MULTIPLIER; limited to
     * 4..128 blocks.
     */
    public static final ForgeConfigSpec.DoubleValue MEETYOURFIGHT_FLIER_TARGET_RADIUS;

    public static final ForgeConfigSpec.DoubleValue DEEP_ONE_KNIGHT_LAND_SPEED_MULTIPLIER;

    /**
     * Defined under watcher with the three values below; each list element must be a String for
     * which ResourceLocation.m_135820_ returns non-null, and an empty list is accepted.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> WATCHER_DEBUFF_EFFECTS;
    public static final ForgeConfigSpec.IntValue WATCHER_DEBUFF_LEVEL;
    public static final ForgeConfigSpec.IntValue WATCHER_DEBUFF_INTERVAL_TICKS;
    public static final ForgeConfigSpec.DoubleValue WATCHER_DEBUFF_RANGE;

    /**
     * Both caps live in armorScaleCaps and accept 0.0..1024.0, so 0 is a valid setting.
     */
    public static final ForgeConfigSpec.DoubleValue ARMOR_SCALE_CAP;
    public static final ForgeConfigSpec.DoubleValue ARMOR_TOUGHNESS_SCALE_CAP;
    /**
     * The only value in the summonDamageScaling section.
     */
    public static final ForgeConfigSpec.BooleanValue ENABLE_SUMMON_DAMAGE_SCALING;

    /**
     * Both laser values live in prowlerLaser; the multiplier accepts 0.0..10.0.
     */
    public static final ForgeConfigSpec.BooleanValue PROWLER_LASER_REPLACE_HP_PERCENT;
    public static final ForgeConfigSpec.DoubleValue PROWLER_LASER_FLAT_MULTIPLIER;

    /**
     * The redirect values live in stuckTargetRedirect as integers, seconds limited to 3..300 and
     * radius to 4..128 blocks; NAGA_RANGE_MULTIPLIER sits alone in the naga section with
     * 1.0..16.0.
     */
    public static final ForgeConfigSpec.BooleanValue STUCK_REDIRECT_ENABLED;
    public static final ForgeConfigSpec.IntValue STUCK_REDIRECT_SECONDS;
    public static final ForgeConfigSpec.IntValue STUCK_REDIRECT_RADIUS;
    public static final ForgeConfigSpec.DoubleValue NAGA_RANGE_MULTIPLIER;

    /**
     * The three compatibility toggles live in the compatibility section under keys ending in
     * CompatibleLatest; only the hadean one defaults to true.
     */
    public static final ForgeConfigSpec.BooleanValue BOSSES_RISE_COMPAT_LATEST;
    public static final ForgeConfigSpec.BooleanValue HADEAN_BREATHE_COMPAT_LATEST;
    public static final ForgeConfigSpec.BooleanValue CATACLYSM_COMPAT_LATEST;

    /**
     * Defined under rosalyne: the attack phase accepts only 2, 3 or 4, the three cooldowns 10..400
     * ticks, and the spirit count 0..16, so zero spirits is a valid setting.
     */
    public static final ForgeConfigSpec.IntValue ROSALYNE_ATTACK_PHASE;
    public static final ForgeConfigSpec.IntValue ROSALYNE_PHASE_2_COOLDOWN;
    public static final ForgeConfigSpec.IntValue ROSALYNE_PHASE_3_COOLDOWN;
    public static final ForgeConfigSpec.IntValue ROSALYNE_PHASE_4_COOLDOWN;
    public static final ForgeConfigSpec.IntValue ROSALYNE_SPIRIT_COUNT;
    public static final ForgeConfigSpec.IntValue ROSALYNE_SPIRIT_HEAL_INTERVAL;
    public static final ForgeConfigSpec.IntValue ROSALYNE_SPIRIT_ATTACK_INTERVAL;
    public static final ForgeConfigSpec.DoubleValue ROSALYNE_SPIRIT_FOLLOW_DISTANCE;

    /**
     * The rose spirit values, including the two orbit values declared further down, are all
     * defined under rose_spirit.
     */
    public static final ForgeConfigSpec.IntValue ROSE_SPIRIT_HEAL_INTERVAL;
    public static final ForgeConfigSpec.IntValue ROSE_SPIRIT_ATTACK_INTERVAL;
    public static final ForgeConfigSpec.DoubleValue ROSE_SPIRIT_FOLLOW_DISTANCE;
    public static final ForgeConfigSpec.DoubleValue ROSE_SPIRIT_HEAL_CAP_PERCENT;

    /**
     * Sits alone in spirit_healing; the 0.0..100.0 range makes it a percentage, so the default 0.5
     * is half a percent of maximum health.
     */
    public static final ForgeConfigSpec.DoubleValue SUMMON_SPIRIT_HEAL_PERCENT;

    /**
     * Read as radians per tick, the default 0.045 completes a circle in about 2π/0.045 ≈ 140
     * ticks, roughly 7 seconds.
     */
    public static final ForgeConfigSpec.DoubleValue ROSE_SPIRIT_ORBIT_SPEED;
    public static final ForgeConfigSpec.DoubleValue ROSE_SPIRIT_ORBIT_HEIGHT_OFFSET;

    /**
     * The enable flag and the two caps live in monolith, the visual and silent-death flags in
     * monolith_aura_visual, and the two apostle flags in apostle; the reduction cap stops at 0.99.
     */
    public static final ForgeConfigSpec.DoubleValue MONOLITH_RADIUS_CAP;
    public static final ForgeConfigSpec.DoubleValue MONOLITH_REDUCTION_CAP;
    public static final ForgeConfigSpec.BooleanValue MONOLITH_ENABLED;
    public static final ForgeConfigSpec.BooleanValue MONOLITH_AURA_VISUAL_ENABLED;
    public static final ForgeConfigSpec.BooleanValue MONOLITH_SILENT_DEATH_REMOVE;
    public static final ForgeConfigSpec.BooleanValue APOSTLE_ALLOW_MONOLITH_SUMMON;
    public static final ForgeConfigSpec.BooleanValue APOSTLE_NEAR_MONOLITH_PROTECTED;

    /**
     * Three effect toggles under blackBeast, each paired with a compensation fraction limited to
     * 0.0..10.0.
     */
    public static final ForgeConfigSpec.BooleanValue GOETY_BLACK_BEAST_DOOM_ENABLED;
    public static final ForgeConfigSpec.DoubleValue GOETY_BLACK_BEAST_DOOM_DAMAGE_COMPENSATION;
    public static final ForgeConfigSpec.BooleanValue GOETY_BLACK_BEAST_WITHER_ENABLED;
    public static final ForgeConfigSpec.DoubleValue GOETY_BLACK_BEAST_WITHER_DAMAGE_COMPENSATION;
    public static final ForgeConfigSpec.BooleanValue GOETY_BLACK_BEAST_CURSED_ENABLED;
    public static final ForgeConfigSpec.DoubleValue GOETY_BLACK_BEAST_CURSED_DAMAGE_COMPENSATION;
    /**
     * Sits in batchSummonLimit and accepts 1..1000, so a limit of zero cannot be configured.
     */
    public static final ForgeConfigSpec.IntValue MAX_BATCH_SUMMON_COUNT;

    /**
     * Defined under vizier_clone; read as radians per tick, the default speed 0.05 completes a
     * circle in about 2π/0.05 ≈ 126 ticks.
     */
    public static final ForgeConfigSpec.DoubleValue VIZIER_CLONE_ORBIT_SPEED;
    public static final ForgeConfigSpec.DoubleValue VIZIER_CLONE_ORBIT_RADIUS;
    public static final ForgeConfigSpec.DoubleValue VIZIER_CLONE_ORBIT_HEIGHT;

    /**
     * Sits in a section named Nightwarden with a capital N; section and key names are matched
     * exactly, so the capital is part of the path. Values 1..3 only.
     */
    public static final ForgeConfigSpec.IntValue NIGHTWARDEN_STRENGTH_TIER;
    /**
     * These two mechanic toggles, the two damage caps, HIDE_SUMMON_BOSS_BARS and
     * SUMMON_BLOCK_GRIEFING all live in bossMechanics; both toggles default to false.
     */
    public static final ForgeConfigSpec.BooleanValue WROUGHTNAUT_KEEP_WEAKNESS_MECHANIC;
    public static final ForgeConfigSpec.BooleanValue UNDERWORLD_KNIGHT_KEEP_INVULNERABILITY_MECHANIC;

    public static final ForgeConfigSpec.BooleanValue HIDE_SUMMON_BOSS_BARS;
    public static final ForgeConfigSpec.BooleanValue SUMMON_BLOCK_GRIEFING;
    /**
     * The two assemble flags live in assemble, HARBINGER_DAMAGE_MULTIPLIER alone in harbinger
     * (0.0..100.0), and the two invisibility flags in trueInvisibility.
     */
    public static final ForgeConfigSpec.BooleanValue ASSEMBLE_FILTER_NON_MAGIC_SERVANTS;
    public static final ForgeConfigSpec.BooleanValue ASSEMBLE_INCLUDE_NESTED_SERVANTS;
    public static final ForgeConfigSpec.DoubleValue HARBINGER_DAMAGE_MULTIPLIER;
    public static final ForgeConfigSpec.BooleanValue TRUE_INVISIBILITY_KEEP_FOR_MAGIC_SUMMONS;
    public static final ForgeConfigSpec.BooleanValue TRUE_INVISIBILITY_KEEP_FOR_OWNABLE_FOLLOWERS;

    /**
     * Both man flags live in the man section and default to false.
     */
    public static final ForgeConfigSpec.BooleanValue MAN_BREAK_BLOCKS;
    public static final ForgeConfigSpec.BooleanValue MAN_FOG_ON_SPAWN;

    /**
     * Both dismiss flags live in dismissSummon and default to true.
     */
    public static final ForgeConfigSpec.BooleanValue OWNER_HIT_DISMISS;
    public static final ForgeConfigSpec.BooleanValue OWNER_HIT_DISMISS_TOOLTIP;

    /**
     * All five abyssal values live in abyssalCorrupter; the trigger percent accepts 1.0..99.0, so
     * neither 0 nor 100 can be set.
     */
    public static final ForgeConfigSpec.BooleanValue ABYSSAL_SPEECH_ENABLED;
    public static final ForgeConfigSpec.BooleanValue ABYSSAL_PHASE_TWO_ENABLED;

    public static final ForgeConfigSpec.DoubleValue ABYSSAL_PHASE_TRIGGER_HEALTH_PERCENT;
    public static final ForgeConfigSpec.DoubleValue ABYSSAL_PHASE_HEAL_PERCENT;
    public static final ForgeConfigSpec.IntValue ABYSSAL_PHASE_INVULNERABILITY_TICKS;

    /**
     * These nine toggles live in cataclysm; their keys start with capitals and several differ from
     * the field names, as noted where they are defined.
     */
    public static final ForgeConfigSpec.BooleanValue IGNIS_BLOCK_BREAKING;
    public static final ForgeConfigSpec.BooleanValue MONSTROSITY_BLOCK_BREAKING;
    public static final ForgeConfigSpec.BooleanValue MONSTROSITY_BODY_BLOCKING;
    public static final ForgeConfigSpec.BooleanValue ENDERGUARDIAN_BLOCK_BREAKING;
    public static final ForgeConfigSpec.BooleanValue HARBINGER_LIGHT_FIRE;
    public static final ForgeConfigSpec.BooleanValue LEVIATHAN_BLOCK_BREAKING;
    public static final ForgeConfigSpec.BooleanValue MALEDICTUS_BLOCK_BREAKING;
    public static final ForgeConfigSpec.BooleanValue ANCIENT_REMNANT_BLOCK_BREAKING;
    public static final ForgeConfigSpec.BooleanValue SCYLLA_WEATHER_CHANGE;

    /**
     * All legendarymonsters values are booleans except the cloud golem damage cap, the anti-cheese
     * height and the soul fracture compensation.
     */
    public static final ForgeConfigSpec.BooleanValue LM_ANCIENT_GUARDIAN_STUN;
    public static final ForgeConfigSpec.BooleanValue LM_ANCIENT_GUARDIAN_PROJECTILE_IMMUNE;
    public static final ForgeConfigSpec.BooleanValue LM_CLOUD_GOLEM_PROJECTILE_DMG;
    public static final ForgeConfigSpec.BooleanValue LM_CLOUD_GOLEM_LOSE_CONSCIOUSNESS;
    public static final ForgeConfigSpec.BooleanValue LM_CLOUD_GOLEM_CHARGE_ONCE_MORE;
    public static final ForgeConfigSpec.BooleanValue LM_CLOUD_GOLEM_INVUL_TIME;
    public static final ForgeConfigSpec.DoubleValue LM_CLOUD_GOLEM_DAMAGE_CAP;
    public static final ForgeConfigSpec.BooleanValue LM_DUNE_SENTINEL_PROJECTILE_IMMUNE;
    public static final ForgeConfigSpec.BooleanValue LM_FROSTBITTEN_GOLEM_PROJECTILE_IMMUNE;
    public static final ForgeConfigSpec.BooleanValue LM_LAVA_EATER_PROJECTILE_IMMUNE;
    public static final ForgeConfigSpec.BooleanValue LM_LAVA_EATER_BURROW_AMBUSH;
    public static final ForgeConfigSpec.BooleanValue LM_OBLITERATOR_INVUL_TIME;
    public static final ForgeConfigSpec.IntValue LM_OBLITERATOR_ANTI_CHEESE_Y;
    public static final ForgeConfigSpec.BooleanValue LM_OBLITERATOR_ANNIHILATION;
    public static final ForgeConfigSpec.BooleanValue LM_OVERGROWN_COLOSSUS_STUN;
    public static final ForgeConfigSpec.BooleanValue LM_OVERGROWN_COLOSSUS_PROJECTILE_IMMUNE;
    public static final ForgeConfigSpec.BooleanValue LM_POSESSED_PALADIN_PROJECTILE_IMMUNE;
    public static final ForgeConfigSpec.BooleanValue LM_POSESSED_PALADIN_INVUL_TIME;
    public static final ForgeConfigSpec.BooleanValue LM_POSESSED_PALADIN_SOUL_FRACTURE;
    public static final ForgeConfigSpec.DoubleValue LM_POSESSED_PALADIN_SOUL_FRACTURE_DAMAGE_COMPENSATION;
    public static final ForgeConfigSpec.BooleanValue LM_SHULKER_MIMIC_PROJECTILE_IMMUNE;
    public static final ForgeConfigSpec.BooleanValue LM_WITHERED_ABOMINATION_STUN;

    /**
     * Both depth toggles live in aquamirae and default to false.
     */
    public static final ForgeConfigSpec.BooleanValue AQUAMIRAE_CORNELIA_DEPTHS_DAMAGE_DEALT;
    public static final ForgeConfigSpec.BooleanValue AQUAMIRAE_CORNELIA_DEPTHS_DAMAGE_TAKEN;

    public static final ForgeConfigSpec.BooleanValue ICEANDFIRE_DRAGONS_VANISH_ON_DEATH;

    /**
     * Defined under eeeabsmobs; the warlock mode is an integer limited to 0..2.
     */
    public static final ForgeConfigSpec.BooleanValue EEEABS_NAMELESS_CHALLENGE_MODE;
    public static final ForgeConfigSpec.BooleanValue EEEABS_NAMELESS_FORCED_SUCK_BLOOD;
    public static final ForgeConfigSpec.IntValue EEEABS_CORPSE_WARLOCK_MODE;

    public static final ForgeConfigSpec.BooleanValue DARKDOPPELGANGER_HARD_MODE;
    public static final ForgeConfigSpec.BooleanValue WARWITHER_LEGEND_MODE;

    /**
     * All dogDevourer values share that one section; the segment count's lower bound and default
     * are both -1.
     */
    public static final ForgeConfigSpec.IntValue DOG_DEVOURER_SEGMENT_COUNT;
    public static final ForgeConfigSpec.DoubleValue DOG_DEVOURER_SEGMENT_RATIO;
    public static final ForgeConfigSpec.BooleanValue DOG_DEVOURER_KEEP_PHASE_TRANSITION;

    public static final ForgeConfigSpec.DoubleValue DOG_DEVOURER_ORBIT_RADIUS;
    public static final ForgeConfigSpec.DoubleValue DOG_DEVOURER_ORBIT_HEIGHT;
    public static final ForgeConfigSpec.DoubleValue DOG_DEVOURER_ORBIT_SPEED_DEG;
    public static final ForgeConfigSpec.DoubleValue DOG_DEVOURER_ORBIT_MAX_STEP;
    public static final ForgeConfigSpec.DoubleValue DOG_DEVOURER_ORBIT_BOB;
    public static final ForgeConfigSpec.DoubleValue DOG_DEVOURER_TARGET_RADIUS;
    public static final ForgeConfigSpec.IntValue DOG_DEVOURER_TARGET_REFRESH_TICKS;
    public static final ForgeConfigSpec.IntValue DOG_DEVOURER_OWNER_HURT_MEMORY_TICKS;

    // 在 entityPath 分组下定义斩魂一击的开关、百分比、间隔与补偿倍率，并登记到 PERCENT_STRIKE_CFG。
    private static void registerPercentStrike(String entityPath, String label, boolean enabledDefault,
                                              double percentDefault, int intervalDefault,
                                              double compensationDefault) {
        // The caller has already pushed percent_strike, so each entity section nests one level
        // deeper, e.g. percent_strike.summoned_cataclysm_ignis.percentStrikeIntervalTicks; calling
        // this outside that push would place the entity section at the top level.
        BUILDER.push(entityPath);
        // The label is prefixed to every comment so that, in the written file, each generic key
        // name shows which entity it belongs to.
        ForgeConfigSpec.BooleanValue enabled = BUILDER.comment(label + "：是否启用斩魂一击（默认关闭）。关闭时该实体改为获得伤害补偿。")
                .define("percentStrikeEnabled", enabledDefault);
        ForgeConfigSpec.DoubleValue percent = BUILDER.comment(label + "：斩魂一击每次追加的目标最大生命百分比（%）。")
                .defineInRange("percentStrikePercent", percentDefault, 0.0D, 100.0D);
        ForgeConfigSpec.IntValue interval = BUILDER.comment(label + "：斩魂一击的触发间隔（刻，20 刻 = 1 秒）。")
                .defineInRange("percentStrikeIntervalTicks", intervalDefault, 5, 1200);
        ForgeConfigSpec.DoubleValue compensation = BUILDER.comment(label + "：当斩魂关闭时，该实体的伤害补偿倍率（1.0 = +100%）。")
                .defineInRange("percentStrikeDamageCompensation", compensationDefault, 0.0D, 10.0D);
        // Pops only the entity section it pushed, leaving percent_strike open for the next call.
        BUILDER.pop();
        // A repeated entityPath would make put replace the earlier holder, leaving only the last
        // one reachable by percentStrikeCfg.
        PERCENT_STRIKE_CFG.put(entityPath, new PercentStrikeCfg(enabled, percent, interval, compensation));
    }

    /**
     * Initialized before the static block and before any push, so the key sits at the top level of
     * the file as disabledIntegrations, which is the bare text rawDisabledIntegrations searches
     * for. The validator accepts any String, including the default empty string, which
     * isIntegrationDisabled can never match because it rejects blank ids.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> DISABLED_INTEGRATIONS = BUILDER.comment(
                    "要禁用联动的 modid 列表（精确匹配、区分大小写；空字符串与空列表一律忽略）。",
                    "列在这里的模组：即使它已安装，也不会注册对应的降灵实体、法术与渲染器，用于规避不兼容。",
                    "默认 [\"\"] 表示什么都不禁用。",
                    "例：[\"man\"] 只禁「雾中人」；[\"a\", \"bbbb\"] 只禁 a 与 bbbb，aaa / bbb 不受影响。")
            .defineList("disabledIntegrations", List.of(""), o -> o instanceof String);
    /**
     * Holds the result of the first raw text scan; null means no scan has happened. Once set it is
     * never cleared, and volatile makes a list stored by one thread visible to the others.
     */
    private static volatile List<String> rawDisabledCache;

    static {
        // Sections open with push and close with pop in strict pairs; an unpaired push would nest
        // every later section under it and change every later key path. build() runs only after
        // the last pop.
        BUILDER.push("followerTether");

        FOLLOW_MAGIC_SUMMONS = BUILDER
                .comment("是否对魔法随从启用统一跟随逻辑。启用后，随从会在空闲时主动跟随主人，并在超过安全距离时传送回主人附近。")
                .define("enableForMagicSummons", true);

        // Defaults to false, so non-magic followers are untouched unless a user enables this key.
        FOLLOW_VANILLA_PETS = BUILDER
                .comment(
                        "是否对非魔法随从启用距离保护。判据是「实现了 OwnableEntity 且不是 IMagicSummon」，",
                        "即原版驯服宠物以及其它模组的 OwnerEntity 仆从；此功能不会替换原实体 AI，只会在距离过远时进行传送。",
                        "关闭后这些随从完全不受本模组的跟随/传送逻辑影响（保持各自原本行为）。",
                        "false（默认）= 关闭；需要时手动改为 true，再由 vanillaFollowerWhitelist 决定放行哪些实体。"
                ).define("enableForVanillaFollowers", false);

        // SPEC checks ranges: a file value outside 1.0..128.0 fails validation, and SPEC.correct,
        // called from recoverMalformedConfig, rewrites it.
        FOLLOW_BASE_DISTANCE = BUILDER
                .comment("随从没有攻击目标时开始向主人移动的基础距离，单位为方块。大型实体会根据体积自动获得更大的跟随距离。")
                .defineInRange("baseFollowRadius", 9.0, 1.0, 128.0);

        FOLLOW_SIZE_DISTANCE_MULTIPLIER = BUILDER
                .comment("实体体积对空闲跟随距离的额外倍率。与玩家体积相同或更小的实体不受影响，数值越大，大型实体允许离主人越远。")
                .defineInRange("sizeDistanceMultiplier", 2.0, 0.0, 100.0);

        FOLLOW_COMBAT_DISTANCE = BUILDER
                .comment("随从拥有存活攻击目标时允许离开主人的最远距离，单位为方块。超过后会清除目标并传送回主人附近。")
                .defineInRange("combatFollowRadius", 32.0, 1.0, 1024.0);

        FOLLOW_TELEPORT_DISTANCE = BUILDER
                .comment("空闲随从与主人距离超过此值后会直接传送到主人附近，单位为方块；未超过时会尝试自行寻路返回。")
                .defineInRange("idleTeleportRadius", 18.0, 1.0, 1024.0);

        SITTING_FOLLOWERS_NO_TELEPORT = BUILDER
                .comment(
                        "是否在随从处于坐下姿态时禁止跟随传送。",
                        "判据：TamableAnimal.isInSittingPose()/isOrderedToSit()（覆盖原版狼/猫/鹦鹉以及车万女仆等",
                        "继承 TamableAnimal 的模组宠物），另保留 Pose.SITTING 兜底（原版骆驼用姿态表示坐姿）。",
                        "注意：原版狼/猫的坐下【不会】改变 Pose，只靠 getPose()==SITTING 是识别不到的。"
                ).define("sittingFollowersNoTeleport", true);

        // The pattern-matching instanceof binds id only for Strings, so a number in the list fails
        // before m_135820_ is reached; defineListAllowEmpty lets the default be an empty list.
        FOLLOWERS_ALWAYS_NO_TELEPORT = BUILDER
                .comment(
                        "实体 ID 列表中的随从无论什么情况都不会跟随传送。格式为 [\"实体ID\", ...]；默认为空。",
                        "只对已经通过白名单（vanillaFollowerWhitelist）或属于魔法随从的实体生效。"
                ).defineListAllowEmpty(
                        "followersAlwaysNoTeleport",
                        List.of(),
                        value -> value instanceof String id && ResourceLocation.m_135820_(id) != null
                );

        // The wildcard tests come first and short-circuit: "*" and any string ending in ":*" pass
        // without the m_135820_ check, so "minecraft:*" is accepted as written, while a plain id
        // such as "minecraft:wolf" must get a non-null result from m_135820_.
        VANILLA_FOLLOWER_WHITELIST = BUILDER
                .comment(
                        "非魔法随从白名单：只有实体 ID 在此列表中的随从才参与本模组的「跟随 / 距离传送」。",
                        "非魔法随从的定义是「实现了 OwnableEntity 且不是 IMagicSummon」，本模组降灵实体走魔法随从分支、不受本项影响。",
                        "列表默认为「原版狼」与「车万女仆」；想放开更多宠物就把 ID 加进来，例如 \"minecraft:cat\"。",
                        "特殊值：\"*\" = 放行全部非魔法随从；\"命名空间:*\" = 放行该命名空间下的全部实体（如 \"minecraft:*\"）。",
                        "留空 = 不允许任何非魔法随从参与（等价于只对魔法随从生效）。",
                        "另见 enableForVanillaFollowers：那是这一支的总开关，本列表只在其开启时才起作用。"
                ).defineListAllowEmpty(
                        "vanillaFollowerWhitelist",
                        List.of("minecraft:wolf", "touhou_little_maid:maid"),
                        value -> value instanceof String id
                                && ("*".equals(id) || id.endsWith(":*")
                                || ResourceLocation.m_135820_(id) != null)
                );

        RESPECT_MAID_HOME_MODE = BUILDER
                .comment(
                        "是否尊重车万女仆（touhou_little_maid）的「HOME 模式」。",
                        "该模式与「坐下」是两个独立状态：HOME 模式下的女仆会守在家里、本就不跟随主人，",
                        "所以本模组不会对其触发跟随与距离传送，集合法术也不会把它拉过来。",
                        "true（默认）= 兼容（识别到 HOME 模式就跳过）；false = 忽略该状态，按普通随从处理。",
                        "仅在已安装车万女仆时有效；未安装或该方法变化时自动按 false 处理，不会报错。"
                ).define("respectMaidHomeMode", true);

        PREVENT_TARGETING_SUMMONER_OWNER = BUILDER
                .comment("当魔法随从由另一个随从召唤时，禁止它将上级随从的主人设为攻击目标。建议保持开启以避免随从误伤主人。")
                .define("preventTargetingSummonerOwner", true);

        PROTECT_OTHER_PLAYERS_AND_SUMMONS = BUILDER
                .comment("主人为玩家时，阻止降灵实体锁定或伤害其他玩家、其他玩家的魔法随从和原版随从。")
                .define("protectOtherPlayersAndSummons", true);

        // Defaults to false, so spell power leaves speeds unchanged unless a user enables this
        // key.
        SUMMONS_SCALE_MOVEMENT_SPEED = BUILDER
                .comment("是否根据法术强度提升降灵实体的移动速度、飞行速度和游泳速度。关闭时这些速度保持原实体的100%。")
                .define("scaleMovementSpeedWithSpellPower", false);

        DROWNED_LAND_MOVEMENT_SPEED_MULTIPLIER = BUILDER
                .comment("降灵溺尸在陆地上的移动速度倍率，默认 0.75（原版速度的75%）。")
                .defineInRange("drownedLandMovementSpeedMultiplier", 0.75, 0.0, 10.0);

        DROWNED_WATER_MOVEMENT_SPEED_MULTIPLIER = BUILDER
                .comment("降灵溺尸在水中的移动速度倍率，默认 1.25（原版速度的125%）。")
                .defineInRange("drownedWaterMovementSpeedMultiplier", 1.25, 0.0, 10.0);

        PHANTOM_DAMAGE_MULTIPLIER = BUILDER
                .comment("降灵幻翼的伤害倍率（1.0 = 100%），默认 0.75。")
                .defineInRange("phantomDamageMultiplier", 0.75, 0.0, 10.0);

        PHANTOM_FLIGHT_SPEED_MULTIPLIER = BUILDER
                .comment("降灵幻翼的基础飞行速度倍率，默认 1.5（原版速度的150%）。")
                .defineInRange("phantomFlightSpeedMultiplier", 1.1, 0.0, 10.0);

        PHANTOM_FOLLOW_RADIUS = BUILDER
                .comment("降灵幻翼空闲时允许离开主人的距离，单位为方块。该数值不受实体体型倍率影响。")
                .defineInRange("phantomFollowRadius", 48.0, 1.0, 1024.0);

        PHANTOM_COMBAT_FOLLOW_RADIUS = BUILDER
                .comment("降灵幻翼拥有攻击目标时允许离开主人的距离，单位为方块。默认值按普通随从战斗范围与跟随范围的比例换算。")
                .defineInRange("phantomCombatFollowRadius", 96.0, 1.0, 4096.0);

        PHANTOM_TELEPORT_RADIUS = BUILDER
                .comment("降灵幻翼空闲时超过此距离会直接传送回主人附近，单位为方块。默认值按普通随从传送距离与跟随范围的比例换算。")
                .defineInRange("phantomTeleportRadius", 64.0, 1.0, 4096.0);

        REAPER_FLIGHT_SPEED_MULTIPLIER = BUILDER
                .comment("降灵收割者的飞行速度倍率，默认 1.25（原版速度的125%）。")
                .defineInRange("reaperFlightSpeedMultiplier", 1.25, 0.0, 10.0);

        SIREN_KEEP_DISTANCE = BUILDER
                .comment("降灵塞壬附近存在敌人时与敌人保持的最小距离，单位为方块。")
                .defineInRange("sirenKeepDistance", 6.0, 1.0, 64.0);

        SWAMPJAW_FLIGHT_SPEED_MULTIPLIER = BUILDER
                .comment("降灵沼泽巨颌怪的飞行速度倍率，默认 1.5（原版速度的150%）。")
                .defineInRange("swampjawFlightSpeedMultiplier", 1.5, 0.1, 10.0);

        SWAMPJAW_FOLLOW_DISTANCE = BUILDER
                .comment("降灵沼泽巨颌怪离开主人的最大跟随/返回距离，单位为方块。")
                .defineInRange("swampjawFollowDistance", 32.0, 4.0, 256.0);

        SWAMPJAW_BITE_DAMAGE_MULTIPLIER = BUILDER
                .comment("降灵沼泽巨颌怪俯冲啃咬的伤害倍率，默认 1.5（原版伤害的150%）。")
                .defineInRange("swampjawBiteDamageMultiplier", 1.5, 0.1, 10.0);

        SWAMPJAW_MINE_DAMAGE_MULTIPLIER = BUILDER
                .comment("降灵沼泽巨颌怪发射的沼泽地雷爆炸威力倍率，默认 1.5（原版威力的150%）。")
                .defineInRange("swampjawMineDamageMultiplier", 1.5, 0.1, 10.0);

        SWAMPJAW_MINE_INTERVAL_TICKS = BUILDER
                .comment("降灵沼泽巨颌怪两次地雷发射之间的间隔，单位为游戏刻（20 刻 = 1 秒），默认 10 刻（0.5 秒）。")
                .defineInRange("swampjawMineIntervalTicks", 10, 1, 200);

        // The two warden timings have different lower bounds: the cooldown accepts 1..600 ticks
        // and the burst interval 5..600.
        WARDEN_SONIC_COOLDOWN_TICKS = BUILDER
                .comment(
                        "降灵监守者锁定同一目标后，转为音波远程攻击所需的持续锁定时间，单位为游戏刻（20 刻 = 1 秒），默认 80 刻（4 秒）。",
                        "释放音波后，需要监守者对目标造成一次近战攻击，才会重新开始该计时判断。"
                ).defineInRange("wardenSonicCooldownTicks", 80, 1, 600);

        WARDEN_SONIC_BURST_INTERVAL = BUILDER
                .comment("降灵监守者进入音爆模式后，两次音爆之间的间隔，单位为游戏刻（20 刻 = 1 秒），默认 50 刻（2.5 秒）。")
                .defineInRange("wardenSonicBurstInterval", 80, 5, 600);

        // The invulnerability duration accepts 1..600 ticks and its cooldown 1..1200 ticks.
        DAME_FORTUNA_INVULNERABILITY_TICKS = BUILDER
                .comment(
                        "降灵福尔图娜女爵每次触发的无敌效果持续时长，单位为游戏刻（20 刻 = 1 秒），默认 40 刻（2 秒）。",
                        "原版猜牌期间的无敌效果，现已改为独立触发的周期性无敌。"
                ).defineInRange("dameFortunaInvulnerabilityTicks", 40, 1, 600);

        DAME_FORTUNA_INVULNERABILITY_COOLDOWN_TICKS = BUILDER
                .comment("降灵福尔图娜女爵无敌效果的内置冷却，单位为游戏刻（20 刻 = 1 秒），默认 100 刻（5 秒）。")
                .defineInRange("dameFortunaInvulnerabilityCooldownTicks", 100, 1, 1200);


        GOOD_SOUL_SHOOT_INTERVAL_REDUCTION_PER_LEVEL = BUILDER
                .comment("善魂每提升一级额外降低的雪球射击间隔比例。")
                .defineInRange("goodSoulShootIntervalReductionPerLevel", 0.1, 0.0, 1.0);

        // Limited to 0.0..0.99.
        GOOD_SOUL_MAX_SHOOT_INTERVAL_REDUCTION = BUILDER
                .comment("善魂射击间隔的最大降低比例。")
                .defineInRange("goodSoulMaxShootIntervalReduction", 0.8, 0.0, 0.99);

        DROWNED_TRIDENT_LIFETIME_SECONDS = BUILDER
                .comment("降灵溺尸投掷出的三叉戟存在时间，单位为秒；时间到后会自动消失，默认 30 秒。")
                .defineInRange("drownedTridentLifetimeSeconds", 30, 1, 600);

        // Closes followerTether; everything defined since its push, from the follow toggles down
        // to the trident lifetime, lives in that section.
        BUILDER.pop();

        BUILDER.push("targeting");

        // Limited to 4.0..128.0 blocks with a default of 16.0.
        MEETYOURFIGHT_FLIER_TARGET_RADIUS = BUILDER
                .comment(
                        "福尔图娜女爵与敲钟人在主人没有攻击目标时，主动搜索周围敌人的半径，单位为方块。",
                        "这两名远程飞行随从原先只会对约 8 格内凑近的敌人出手；现在默认 16 格起步，可在更远处发现并攻击敌人。",
                        "主人在战斗中锁定的目标不受此半径限制（随从会直接复制主人仇恨）。"
                ).defineInRange("meetyourfightFlierTargetRadius", 16.0, 4.0, 128.0);

        // ========== 深潜者骑士（DeepOneKnight）陆地移速 ==========
        DEEP_ONE_KNIGHT_LAND_SPEED_MULTIPLIER = BUILDER
                .comment(
                        "降灵深潜者骑士在陆地上行走的速度倍率（默认 1.25 = 常态的 125%）。",
                        "只影响陆地行走，在水中游泳时仍按原版速度。"
                ).defineInRange("deepOneKnightLandSpeedMultiplier", 1.25, 0.1, 5.0);

        BUILDER.pop();

        // Opens watcher; the four values defined until the next pop live here.
        BUILDER.push("watcher");

        // The default list is validated element by element like any user list, so each of its ids
        // must also get a non-null result from m_135820_.
        WATCHER_DEBUFF_EFFECTS = BUILDER
                .comment(
                        "降灵窥心者命中敌人时施加的负面效果 id 列表（效果 id 支持原版与铁魔法等模组）。",
                        "每次命中会从该列表中随机抽取一个效果施加；默认：铁魔法枯萎(blight)、撕裂(rend)、迟缓(slowed)，",
                        "以及原版虚弱(weakness)、缓慢(slowness)。"
                ).defineListAllowEmpty(
                        "watcherDebuffEffects",
                        List.of(
                                "irons_spellbooks:blight",
                                "irons_spellbooks:rend",
                                "irons_spellbooks:slowed",
                                "minecraft:weakness",
                                "minecraft:slowness"
                        ),
                        value -> value instanceof String id && ResourceLocation.m_135820_(id) != null
                );

        WATCHER_DEBUFF_LEVEL = BUILDER
                .comment("降灵窥心者所施负面效果的基础等级（1 = 一级，2 = 二级……）。默认 1。")
                .defineInRange("watcherDebuffLevel", 1, 1, 10);

        // The interval's lower bound of 20 ticks means the aura can fire at most once per second.
        WATCHER_DEBUFF_INTERVAL_TICKS = BUILDER
                .comment(
                        "降灵窥心者定期对周围敌人施加负面效果的间隔，单位为刻（20 刻 = 1 秒）。",
                        "默认 100 刻 = 5 秒。类似原版控心术的周期机制：每隔这段时间，对光环范围内所有敌对目标施加一次负面效果。"
                ).defineInRange("watcherDebuffIntervalTicks", 100, 20, 1200);

        WATCHER_DEBUFF_RANGE = BUILDER
                .comment("降灵窥心者负面效果光环的作用半径，单位为方块。默认 8.0。")
                .defineInRange("watcherDebuffRange", 8.0, 1.0, 64.0);

        BUILDER.pop();

        // ===================== 降灵位置偏移 =====================
        BUILDER.push("ridingPosition");

        // All three global offsets use the same symmetric range, so leftward, downward or forward
        // moves are entered as negative values.
        RIDING_GLOBAL_OFFSET_X = BUILDER
                .comment("所有骑乘实体共用的左右偏移。以实体碰撞箱顶部中心为原点，正数向实体右侧移动，负数向左侧移动。")
                .defineInRange("globalOffsetX", 0.0, -1024.0, 1024.0);

        RIDING_GLOBAL_OFFSET_Y = BUILDER
                .comment("所有骑乘实体共用的垂直偏移。以实体碰撞箱顶部为零点，正数向上移动，负数向下移动。")
                .defineInRange("globalOffsetY", 0.0, -1024.0, 1024.0);

        RIDING_GLOBAL_OFFSET_Z = BUILDER
                .comment("所有骑乘实体共用的前后偏移。正数向实体后方移动，负数向实体前方移动；该方向会随实体朝向旋转。")
                .defineInRange("globalOffsetZ", 0.0, -1024.0, 1024.0);

        // The default row passes isValidRidingOffset, being a String id followed by three finite
        // doubles. The section and key here, ridingPosition and entityOffsets, must match the
        // literal path ridingPosition.entityOffsets used by migrateRidingOffsets, or the migration
        // would find nothing to convert.
        RIDING_POSITION_OFFSETS = BUILDER
                .comment(
                        "指定实体的额外骑乘位置偏移，格式为 [[\"实体ID\", X, Y, Z], ...]。",
                        "这里的数值会叠加在 globalOffsetX、globalOffsetY、globalOffsetZ 通用偏移之上，而不是替换通用偏移。",
                        "X 控制左右，Y 控制上下，Z 控制前后；X 和 Z 会随实体朝向旋转。每个实体 ID 只能填写一条有效配置。"
                ).defineListAllowEmpty(
                        "entityOffsets",
                        List.of(
                                List.of("spirit_mediumship_spell:summoned_cataclysm_leviathan", 0.0D, -2.0D, 0.0D)
                        ),
                        SummonConfig::isValidRidingOffset
                );

        RIDING_SPELL_RANGE = BUILDER
                .comment(
                        "【骑乘法术】选取坐骑的最大距离（格），默认 32.0（= 旧版写死的 16 的两倍）。",
                        "调大后可以从更远处把降灵随从设为坐骑；4.0 ~ 128.0。"
                ).defineInRange("spellRange", 32.0, 4.0, 128.0);

        RIDING_SPELL_AIM_ASSIST = BUILDER
                .comment(
                        "【骑乘法术】瞄准辅助强度（识别容差），默认 0.5（旧版写死 0.35，略微放宽）。",
                        "数值越大越容易「顺手选中」稍偏离准星的随从；0.1 ~ 1.5。"
                ).defineInRange("spellAimAssist", 0.5, 0.1, 1.5);

        BUILDER.pop();
        // ===================== 降灵位置偏移结束 =====================

        // ===================== 降灵夜巡者设置 =====================
        BUILDER.push("Nightwarden");

        // Integer limited to 1..3 with default 3.
        NIGHTWARDEN_STRENGTH_TIER = BUILDER
                .comment(
                        "降灵夜巡者的默认强度等级：1 为普通，2 为困难，3 为过载。"
                ).defineInRange("nightwardenStrengthTier", 3, 1, 3);

        BUILDER.pop();
        // ===================== 降灵夜巡者设置结束 =====================

        // ===================== 降灵Boss机制设置 =====================
        BUILDER.push("bossMechanics");

        WROUGHTNAUT_KEEP_WEAKNESS_MECHANIC = BUILDER
                .comment("是否保留降灵钢铁守护者原本的背后弱点与无敌机制。关闭后可从任意方向正常受伤，并使用强化后的生命值和攻击伤害。")
                .define("wroughtnautKeepWeaknessMechanic", false);

        UNDERWORLD_KNIGHT_KEEP_INVULNERABILITY_MECHANIC = BUILDER
                .comment("是否保留降灵冥界骑士原本的免疫层数与弱点机制。关闭后可正常受伤，并获得双倍生命值和双倍攻击伤害。")
                .define("underworldKnightKeepInvulnerabilityMechanic", false);

        WROUGHTNAUT_DAMAGE_CAP = BUILDER
                .comment("关闭原机制后，钢铁守护者单次受到的最高伤害占最大生命值的比例。默认 0.075 表示最多损失 7.5% 最大生命值。")
                .defineInRange("wroughtnautDamageCap", 0.075, 0.0, 1.0);

        UNDERWORLD_KNIGHT_DAMAGE_CAP = BUILDER
                .comment("关闭原机制后，冥界骑士单次受到的最高伤害占最大生命值的比例。默认 0.075 表示最多损失 7.5% 最大生命值。")
                .defineInRange("underworldKnightDamageCap", 0.075, 0.0, 1.0);

        HIDE_SUMMON_BOSS_BARS = BUILDER
                .comment(
                        "降灵实体的源模组 Boss 血条是否显示（如焰魔/凋灵/云巨人/徘徊者等的自定义血条）。",
                        "false（默认）= 降灵实体不显示源 Boss 血条（本项目所有降灵体默认都不带血条）；",
                        "true = 只有开启时，降灵实体进入玩家视野才会显示其源 Boss 血条（用于调试/对照源版表现）。",
                        "注：键名沿用历史命名 hideSummonBossBars，实际语义以本条注释为准。"
                ).define("hideSummonBossBars", false);

        SUMMON_BLOCK_GRIEFING = BUILDER
                .comment("是否允许降灵实体破坏方块。关闭（默认）时，所有实现 IMagicSummon 的降灵体都会被视为 mobGriefing=false。")
                .define("summonBlockGriefing", false);

        BUILDER.pop();
        // ===================== 降灵Boss机制设置结束 =====================
        BUILDER.push("cataclysm");
        // The TOML key is the string passed to define, not the field name, so renaming a key
        // string makes the file entry under the old name stop feeding the field, and the new key
        // starts from its default.
        IGNIS_BLOCK_BREAKING = BUILDER
                .comment("是否允许降灵焰魔的裂地攻击破坏方块。此开关用于控制其破坏行为是否绕过 mobGriefing 游戏规则。")
                .define("IgnisBlockBreaking", true);

        MONSTROSITY_BLOCK_BREAKING = BUILDER
                .comment("是否允许降灵下界合金巨兽的攻击破坏方块，并忽略 mobGriefing 游戏规则。")
                .define("monstrosityBlockBreaking", true);

        // Stored under the key NetheritemonstrosityBodyBloking, which differs from the field name
        // MONSTROSITY_BODY_BLOCKING.
        MONSTROSITY_BODY_BLOCKING = BUILDER
                .comment("是否启用降灵下界合金巨兽的身体阻挡判定。关闭后可减少大型碰撞箱造成的移动阻塞。")
                .define("NetheritemonstrosityBodyBloking", true);

        ENDERGUARDIAN_BLOCK_BREAKING = BUILDER
                .comment("是否允许降灵末影守卫的攻击破坏方块，并忽略 mobGriefing 游戏规则。")
                .define("EnderguardianBlockBreaking", true);

        HARBINGER_LIGHT_FIRE = BUILDER
                .comment("是否允许降灵先驱者的激光点燃方块。该行为仍与 mobGriefing 相关。")
                .define("HarbingerLightFire", true);

        LEVIATHAN_BLOCK_BREAKING = BUILDER
                .comment("是否允许降灵利维坦的攻击破坏方块，并忽略 mobGriefing 游戏规则。")
                .define("LeviathanBlockBreaking", true);

        MALEDICTUS_BLOCK_BREAKING = BUILDER
                .comment("是否允许降灵咒翼灵骸的裂地攻击破坏方块，并忽略 mobGriefing 游戏规则。")
                .define("MaledictusBlockBreaking", true);

        ANCIENT_REMNANT_BLOCK_BREAKING = BUILDER
                .comment("是否允许降灵远古遗魂的攻击破坏方块，并忽略 mobGriefing 游戏规则。")
                .define("AncientRemnantBlockBreaking", true);

        SCYLLA_WEATHER_CHANGE = BUILDER
                .comment("是否允许降灵斯库拉在施展技能时改变当前世界天气。")
                .define("ScyllaWeatherChange", true);

        BUILDER.pop();
        // Opens legendarymonsters; like cataclysm, its keys start with capitals.
        BUILDER.push("legendarymonsters");
        LM_ANCIENT_GUARDIAN_STUN = BUILDER
                .comment("是否允许降灵荒古守卫者使用眩晕能力。")
                .define("AllowAncientGuardianStunAbility", true);

        LM_ANCIENT_GUARDIAN_PROJECTILE_IMMUNE = BUILDER
                .comment("是否保留降灵荒古守卫者对弹射物的免疫能力。")
                .define("AllowAncientGuardianProjectileImmunity", true);

        LM_CLOUD_GOLEM_PROJECTILE_DMG = BUILDER
                .comment("是否允许弹射物对降灵云筑魔像造成伤害。")
                .define("AllowCloudGolemProjectileDamage", false);

        LM_CLOUD_GOLEM_LOSE_CONSCIOUSNESS = BUILDER
                .comment("是否保留降灵云筑魔像失去意识的倒地机制。")
                .define("AllowCloudGolemLosesConsciousness", true);

        LM_CLOUD_GOLEM_CHARGE_ONCE_MORE = BUILDER
                .comment("是否允许降灵云筑魔像在符合条件时再次发动冲锋。")
                .define("AllowCloudGolemChargeOnceMore", true);

        LM_CLOUD_GOLEM_INVUL_TIME = BUILDER
                .comment("是否保留降灵云筑魔像受击后的无敌帧。")
                .define("AllowCloudGolemInvulnerabilityTime", true);

        // An absolute amount limited to 0.0..1000.0, unlike WROUGHTNAUT_DAMAGE_CAP, which is a
        // fraction of maximum health.
        LM_CLOUD_GOLEM_DAMAGE_CAP = BUILDER
                .comment("降灵云筑魔像单次能够受到的最高伤害值。")
                .defineInRange("CloudGolemDamageCap", 18.0, 0.0, 1000.0);

        LM_DUNE_SENTINEL_PROJECTILE_IMMUNE = BUILDER
                .comment("是否保留降灵沙丘哨兵对弹射物的免疫能力。")
                .define("AllowDuneSentinelProjectileImmunity", true);

        LM_FROSTBITTEN_GOLEM_PROJECTILE_IMMUNE = BUILDER
                .comment("是否保留降灵霜冻傀儡对弹射物的免疫能力。")
                .define("AllowFrostbittenGolemProjectileImmunity", true);

        LM_LAVA_EATER_PROJECTILE_IMMUNE = BUILDER
                .comment("是否保留降灵噬焰蜥对弹射物的免疫能力。")
                .define("AllowLavaEaterProjectileImmunity", true);

        LM_LAVA_EATER_BURROW_AMBUSH = BUILDER
                .comment("是否允许降灵噬焰蜥执行潜地突袭，也就是从地下钻出啃咬目标的高伤害动作。")
                .define("AllowLavaEaterBurrowAmbush", false);

        LM_OBLITERATOR_INVUL_TIME = BUILDER
                .comment("是否保留降灵湮灭构造体受击后的无敌帧保护。")
                .define("ObliteratorInvulnerabilityTime", true);

        // Integer height limited to 0..1000 blocks, default 4.
        LM_OBLITERATOR_ANTI_CHEESE_Y = BUILDER
                .comment("湮灭构造体针对高空目标的反制高度。目标高于该距离时会触发其防止高空逃课的行为。")
                .defineInRange("ObliteratorAntiCheeseY", 4, 0, 1000);

        LM_OBLITERATOR_ANNIHILATION = BUILDER
                .comment("是否允许降灵湮灭构造体对目标施加湮灭负面效果。")
                .define("ObliteratorAnnihilationDebuffEffect", false);

        LM_OVERGROWN_COLOSSUS_STUN = BUILDER
                .comment("是否允许降灵蔓生巨像使用眩晕能力。")
                .define("AllowOvergrownColossusStunAbility", true);

        LM_OVERGROWN_COLOSSUS_PROJECTILE_IMMUNE = BUILDER
                .comment("是否保留降灵蔓生巨像对弹射物的免疫能力。")
                .define("AllowOvergrownColossusProjectileImmunity", true);

        LM_POSESSED_PALADIN_PROJECTILE_IMMUNE = BUILDER
                .comment("是否保留降灵堕落圣骑对弹射物的免疫能力。")
                .define("AllowPosessedPaladinProjectileImmunity", true);

        LM_POSESSED_PALADIN_INVUL_TIME = BUILDER
                .comment("是否保留降灵堕落圣骑受击后的无敌帧。")
                .define("AllowPosessedPaladinInvulnerabilityTime", true);

        LM_POSESSED_PALADIN_SOUL_FRACTURE = BUILDER
                .comment("是否允许降灵堕落圣骑的攻击为目标附加碎魂效果。")
                .define("AllowPosessedPaladinSoulFracture", false);

        // Compensation fraction limited to 0.0..10.0.
        LM_POSESSED_PALADIN_SOUL_FRACTURE_DAMAGE_COMPENSATION = BUILDER
                .comment("关闭降灵堕落圣骑碎魂效果时，额外伤害补偿比例。0.25 代表额外造成 25% 伤害。")
                .defineInRange("PosessedPaladinSoulFractureDamageCompensation", 0.25, 0.0, 10.0);

        LM_SHULKER_MIMIC_PROJECTILE_IMMUNE = BUILDER
                .comment("是否保留降灵潜影拟态者对弹射物的免疫能力。")
                .define("AllowShulkerMimicProjectileImmunity", true);

        LM_WITHERED_ABOMINATION_STUN = BUILDER
                .comment("是否允许降灵凋灵恶煞使用眩晕能力。")
                .define("AllowWitheredAbominationStunAbility", false);
        BUILDER.pop();

        BUILDER.push("aquamirae");
        AQUAMIRAE_CORNELIA_DEPTHS_DAMAGE_DEALT = BUILDER
                .comment("是否允许降灵科妮莉亚造成伤害时受到深海之怒/深海之韧相关属性影响。")
                .define("CaptainCorneliaDepthsAttributesAffectDamageDealt", false);

        AQUAMIRAE_CORNELIA_DEPTHS_DAMAGE_TAKEN = BUILDER
                .comment("是否允许降灵科妮莉亚受到伤害时受到深海之怒/深海之韧相关属性影响。")
                .define("CaptainCorneliaDepthsAttributesAffectDamageTaken", false);
        BUILDER.pop();

        BUILDER.push("iceandfire");
        ICEANDFIRE_DRAGONS_VANISH_ON_DEATH = BUILDER
                .comment("是否让降灵火龙、冰龙、电龙死亡时化为对应颜色的烟雾并直接消失。关闭后保留原版龙尸行为。")
                .define("dragonsVanishOnDeath", true);
        BUILDER.pop();

        BUILDER.push("eeeabsmobs");
        EEEABS_NAMELESS_CHALLENGE_MODE = BUILDER
                .comment("是否为降灵无名守卫者启用挑战模式。启用后会使用更强、更复杂的原版挑战行为。")
                .define("NamelessGuardianChallengeMode", false);

        EEEABS_NAMELESS_FORCED_SUCK_BLOOD = BUILDER
                .comment("是否允许降灵无名守卫者在强化状态下强制使用吸血行为。")
                .define("NamelessGuardianForcedSuckBlood", true);

        // Integer mode limited to 0..2, default 1.
        EEEABS_CORPSE_WARLOCK_MODE = BUILDER
                .comment("降灵死尸术士的默认难度模式：0 为简单，1 为普通，2 为困难。")
                .defineInRange("CorpseWarlockMode", 1, 0, 2);
        BUILDER.pop();


        BUILDER.push("darkdoppelganger");
        DARKDOPPELGANGER_HARD_MODE = BUILDER
                .comment("是否为降灵黑暗二重身启用困难模式。启用后会沿用原模组更强的战斗逻辑。")
                .define("hardMode", false);
        BUILDER.pop();

        BUILDER.push("warwither");
        WARWITHER_LEGEND_MODE = BUILDER
                .comment("是否为降灵战争凋灵启用传奇模式。该模式包含百分比伤害、伤害上限、额外无敌帧和特殊纹理。")
                .define("legendMode", false);
        BUILDER.pop();

        BUILDER.push("rosalyne");
        // Accepts 2, 3 or 4; a value outside that range is treated as invalid by the spec.
        ROSALYNE_ATTACK_PHASE = BUILDER
                .comment("降灵罗莎琳采用的攻击间隔档位：4 = 原版四阶段攻速（默认，较快），2 = 二阶段，3 = 三阶段（较慢）。")
                .defineInRange("rosalyneAttackPhase", 4, 2, 4);
        ROSALYNE_PHASE_2_COOLDOWN = BUILDER
                .comment("二阶段攻速：两次攻击之间的间隔（刻），默认 70。")
                .defineInRange("rosalynePhase2Cooldown", 70, 10, 400);
        ROSALYNE_PHASE_3_COOLDOWN = BUILDER
                .comment("三阶段攻速：两次攻击之间的间隔（刻），较慢，默认 95。")
                .defineInRange("rosalynePhase3Cooldown", 95, 10, 400);
        ROSALYNE_PHASE_4_COOLDOWN = BUILDER
                .comment("四阶段攻速：两次攻击之间的间隔（刻），较快，默认 35。")
                .defineInRange("rosalynePhase4Cooldown", 35, 10, 400);
        // Zero is inside the accepted range, so a user can configure no spirits at all.
        ROSALYNE_SPIRIT_COUNT = BUILDER
                .comment("罗莎琳被召唤时刷新的蔷薇怨灵数量，默认 4，最多 16。")
                .defineInRange("rosalyneSpiritCount", 4, 0, 16);
        ROSALYNE_SPIRIT_HEAL_INTERVAL = BUILDER
                .comment("罗莎琳的蔷薇怨灵每次为罗莎琳回复生命值的间隔（刻），默认 20（1 秒）。")
                .defineInRange("rosalyneSpiritHealInterval", 20, 5, 400);
        ROSALYNE_SPIRIT_ATTACK_INTERVAL = BUILDER
                .comment("罗莎琳的蔷薇怨灵发射弹幕的间隔（刻），默认 20。")
                .defineInRange("rosalyneSpiritAttackInterval", 20, 5, 400);
        ROSALYNE_SPIRIT_FOLLOW_DISTANCE = BUILDER
                .comment("罗莎琳的蔷薇怨灵与主人（罗莎琳的召唤者）保持的跟随距离（格），默认 5。")
                .defineInRange("rosalyneSpiritFollowDistance", 5.0, 1.0, 64.0);
        BUILDER.pop();

        BUILDER.push("rose_spirit");
        ROSE_SPIRIT_HEAL_INTERVAL = BUILDER
                .comment("独立降灵蔷薇怨灵每次为主人回复生命值的间隔（刻），默认 40（2 秒）。")
                .defineInRange("roseSpiritHealInterval", 40, 5, 400);
        ROSE_SPIRIT_ATTACK_INTERVAL = BUILDER
                .comment("独立降灵蔷薇怨灵发射弹幕的间隔（刻），默认 20。")
                .defineInRange("roseSpiritAttackInterval", 20, 5, 400);
        ROSE_SPIRIT_FOLLOW_DISTANCE = BUILDER
                .comment("独立降灵蔷薇怨灵与主人保持的跟随距离（格），默认与罗莎琳的怨灵相同（5）。")
                .defineInRange("roseSpiritFollowDistance", 5.0, 1.0, 64.0);
        ROSE_SPIRIT_HEAL_CAP_PERCENT = BUILDER
                .comment("独立降灵蔷薇怨灵单次回复的最大百分比上限（%），默认 5。")
                .defineInRange("roseSpiritHealCapPercent", 5.0, 0.0, 100.0);
        // Radians per tick, limited to 0.0..1.0; at 0 the angle does not advance.
        ROSE_SPIRIT_ORBIT_SPEED = BUILDER
                .comment("蔷薇怨灵环绕主人的旋转角速度（弧度/tick），默认 0.045。")
                .defineInRange("roseSpiritOrbitSpeed", 0.045, 0.0, 1.0);
        ROSE_SPIRIT_ORBIT_HEIGHT_OFFSET = BUILDER
                .comment("蔷薇怨灵环绕时在绑定目标身高之上的额外高度（格），默认 1.4。")
                .defineInRange("roseSpiritOrbitHeightOffset", 1.4, 0.0, 32.0);
        BUILDER.pop();

        BUILDER.push("compatibility");
        // Defaults to false, while HADEAN_BREATHE_COMPAT_LATEST below defaults to true; each
        // toggle is independent.
        BOSSES_RISE_COMPAT_LATEST = BUILDER
                .comment(
                        "是否兼容最新版本首领崛起（Bosses Rise / modid=block_factorys_bosses）。默认关闭。",
                        "首领崛起 2.1.2 起，四个首领（炼狱飞龙/冥界骑士/巨型沙虫/霜冻雪怪）的渲染类包名发生变化：",
                        "旧版 2.0.12 位于 net.unusual.block_factorys_bosses.geckolib.*；",
                        "新版位于 net.unusual.block_factorys_bosses.geckolib.boss.<boss>.*。",
                        "开启后，降灵法术对应实体的渲染将改为加载新版 block_factorys_bosses-1-2.1.2.jar 中的类",
                        "（以路径+类名方式动态加载，不会在 import 上强制依赖该模组）。",
                        "若你安装的是旧版首领崛起，请保持关闭。"
                ).define("bossesRiseCompatibleLatest", false);

        HADEAN_BREATHE_COMPAT_LATEST = BUILDER
                .comment(
                        "是否兼容最新版本幽焰之息（hadean_breathe）。默认开启。",
                        "幽焰之息 0.25.5 起，冥焰诡将的实体与渲染类包名发生变化：",
                        "旧版 0.24.5 位于 vzling.hadean.breathe.entity.* 与 client.renderer.*（配套 vzling 0.98.5）；",
                        "新版位于 vzling.hadean.breathe.entity.mob.boss.* 与 client.renderer.entity.*（需 vzling 0.98.7+）。",
                        "开启后，降灵·冥焰诡将按新版路径的实体/渲染/属性类实例化；",
                        "两套类在编译期同时挂载，只有被选中的那一支会被 JVM 解析，未安装的一方不会报 NoClassDefFoundError。",
                        "若你安装的是旧版幽焰之息（≤0.24.5），请关闭本项。"
                ).define("hadeanBreatheCompatibleLatest", true);

        CATACLYSM_COMPAT_LATEST = BUILDER
                .comment(
                        "是否兼容最新版本灾变（L_Ender's Cataclysm）。默认关闭。",
                        "灾变 3.31 起，远古残骸的渲染类改名、配置类被重构：",
                        "旧版 3.16：渲染器 client.render.entity.Ancient_Remnant_Rework_Renderer，",
                        "          配置 config.CMConfig（扁平字段 HarbingerWitherMissiledamage 等）；",
                        "新版 3.31：渲染器 Ancient_Remnant_Renderer，",
                        "          配置 config.CMCommonConfig（分组 Harbinger/Prowler/Leviathan，字段改名 WitherMissiledamage）。",
                        "开启后，降灵·远古残骸按新版渲染类注册，三处灾变配置读取改走新类；",
                        "两套 jar 在编译期同时挂载，只有被选中的那一支会被 JVM 解析，未安装的一方不会报 NoClassDefFoundError。",
                        "若你安装的是旧版灾变（≤3.16），请关闭本项。"
                ).define("cataclysmCompatibleLatest", false);

        BUILDER.pop();
        // Opens monolith; the reduction cap is limited to 0.99, below a full 1.0.
        BUILDER.push("monolith");
        MONOLITH_ENABLED = BUILDER.comment("是否启用降灵黑曜石巨柱光环减伤")
                .define("monolithEnabled", true);
        MONOLITH_RADIUS_CAP = BUILDER.comment("黑曜石巨柱光环最大半径（格），每级+3 且不超过该值")
                .defineInRange("monolithRadiusCap", 24.0, 1.0, 128.0);
        MONOLITH_REDUCTION_CAP = BUILDER.comment("黑曜石巨柱光环减伤上限（比例，1.0=100%）")
                .defineInRange("monolithReductionCap", 0.75, 0.0, 0.99);
        BUILDER.pop();

        // The visual and silent-removal flags get their own section, separate from monolith.
        BUILDER.push("monolith_aura_visual");
        MONOLITH_AURA_VISUAL_ENABLED = BUILDER.comment(
                        "是否生成并渲染降灵黑曜石巨柱底部的“指示光圈”（紫色 TargetedAreaEntity 圆圈）。",
                        "false（默认）= 不生成、不渲染该指示光圈，巨柱本体与减伤光环逻辑完全不受影响。",
                        "true = 恢复源行为，在巨柱底部显示紫色指示光圈。"
                )
                .define("monolithAuraVisualEnabled", false);
        MONOLITH_SILENT_DEATH_REMOVE = BUILDER.comment(
                        "降灵黑曜石巨柱死亡时是否使用“静默移除”。",
                        "true（默认）= 死亡时跳过源 Boss 的死亡演出（爆炸/粒子/把攻击者仇恨转嫁给主人），",
                        "  并立即清除指示光圈、从世界彻底移除实体（不再残留无形碰撞箱/不再被攻击），",
                        "  同时通知法术系统解除二段召唤状态。",
                        "false = 完全沿用源 Boss 的死亡演出与原版移除流程。"
                )
                .define("monolithSilentDeathRemove", true);
        BUILDER.pop();

        BUILDER.push("apostle");
        APOSTLE_ALLOW_MONOLITH_SUMMON = BUILDER.comment(
                        "是否允许 降灵·使徒 / 降灵·下界使徒 施放源版“召唤黑曜石柱”法术。",
                        "false（默认）= 禁止召唤黑曜石柱（移除源 AI 的 MonolithSpellGoal）。",
                        "true = 允许，按源版行为召唤。"
                )
                .define("allowMonolithSummon", false);
        APOSTLE_NEAR_MONOLITH_PROTECTED = BUILDER.comment(
                        "降灵·使徒 / 降灵·下界使徒 靠近黑曜石柱时，是否可被柱子庇护（免伤/近乎无敌）。",
                        "false（默认）= 使徒不再通过贴柱进入庇护状态。",
                        "true = 允许，贴柱时按各柱光环规则受保护。"
                )
                .define("nearMonolithProtected", false);
        BUILDER.pop();

        BUILDER.push("blackBeast");
        // Each of the three effects has a boolean defaulting to false and a matching compensation
        // fraction defined right after it.
        GOETY_BLACK_BEAST_DOOM_ENABLED = BUILDER.comment(
                        "是否允许降灵暗兽的近战命中为目标附加「末日」(goety:doom) 效果。",
                        "false（默认）= 附加后立即移除该效果。",
                        "true = 保留源版行为。",
                        "关闭时按 GoetyBlackBeastDoomDamageCompensation 提供伤害补偿。"
                )
                .define("allowGoetyBlackBeastDoom", false);
        GOETY_BLACK_BEAST_DOOM_DAMAGE_COMPENSATION = BUILDER.comment(
                        "关闭降灵暗兽「末日」效果时，额外伤害补偿比例。0.10 代表额外造成 10% 伤害。"
                )
                .defineInRange("GoetyBlackBeastDoomDamageCompensation", 0.10, 0.0, 10.0);
        GOETY_BLACK_BEAST_WITHER_ENABLED = BUILDER.comment(
                        "是否允许降灵暗兽的近战命中为目标附加「凋零」(minecraft:wither) 效果。",
                        "false（默认）= 附加后立即移除该效果。",
                        "true = 保留源版行为。",
                        "关闭时按 GoetyBlackBeastWitherDamageCompensation 提供伤害补偿。"
                )
                .define("allowGoetyBlackBeastWither", false);
        GOETY_BLACK_BEAST_WITHER_DAMAGE_COMPENSATION = BUILDER.comment(
                        "关闭降灵暗兽「凋零」效果时，额外伤害补偿比例。0.025 代表额外造成 2.5% 伤害。"
                )
                .defineInRange("GoetyBlackBeastWitherDamageCompensation", 0.025, 0.0, 10.0);
        GOETY_BLACK_BEAST_CURSED_ENABLED = BUILDER.comment(
                        "是否允许降灵暗兽的近战命中为目标附加「诅咒」(goety:cursed) 效果。",
                        "false（默认）= 附加后立即移除该效果。",
                        "true = 保留源版行为。",
                        "关闭时按 GoetyBlackBeastCursedDamageCompensation 提供伤害补偿。"
                )
                .define("allowGoetyBlackBeastCursed", false);
        GOETY_BLACK_BEAST_CURSED_DAMAGE_COMPENSATION = BUILDER.comment(
                        "关闭降灵暗兽「诅咒」效果时，额外伤害补偿比例。0.10 代表额外造成 10% 伤害。"
                )
                .defineInRange("GoetyBlackBeastCursedDamageCompensation", 0.10, 0.0, 10.0);
        BUILDER.pop();

        BUILDER.push("batchSummonLimit");
        // Integer limited to 1..1000 with default 20.
        MAX_BATCH_SUMMON_COUNT = BUILDER.comment(
                        "群体召唤法术（尸潮/批量/精英群召等 AbstractMediumshipBatchSpell 系）单次实际召唤数量上限。",
                        "默认 20：即使法术等级/精英稀有度算出的数量更大，单次也至多召唤 20 只；1 只起。"
                )
                .defineInRange("maxBatchSummonCount", 20, 1, 1000);
        BUILDER.pop();

        BUILDER.push("vizier_clone");
        VIZIER_CLONE_ORBIT_SPEED = BUILDER.comment(
                        "降灵宰相之影环绕玩家的旋转角速度（弧度/tick），默认 0.05。"
                ).defineInRange("vizierCloneOrbitSpeed", 0.05, 0.0, 1.0);
        VIZIER_CLONE_ORBIT_RADIUS = BUILDER.comment(
                        "降灵宰相之影环绕玩家的旋转半径（格），默认 5。"
                ).defineInRange("vizierCloneOrbitRadius", 5.0, 1.0, 64.0);
        VIZIER_CLONE_ORBIT_HEIGHT = BUILDER.comment(
                        "降灵宰相之影环绕玩家时的悬浮高度（格），默认 2.2。"
                ).defineInRange("vizierCloneOrbitHeight", 2.2, 0.0, 32.0);
        BUILDER.pop();

        // Six calls, each opening its own subsection inside percent_strike and adding a map entry,
        // so PERCENT_STRIKE_CFG is complete by the pop that follows. The earthshaker gets smaller
        // defaults, 1.05 % and 0.05 compensation, than the other five's 3.0 % and 0.25.
        BUILDER.push("percent_strike");
        registerPercentStrike("summoned_cataclysm_ignis",
                "降灵焰魔", false, 3.0, 160, 0.25);
        registerPercentStrike("summoned_goety_ender_keeper",
                "降灵末影守望者", false, 3.0, 160, 0.25);
        registerPercentStrike("summoned_goety_redstone_monstrosity",
                "降灵红石巨兽", false, 3.0, 160, 0.25);
        registerPercentStrike("summoned_goety_grave_golem",
                "降灵墓灵巨像", false, 3.0, 160, 0.25);
        registerPercentStrike("summoned_goetyawaken_mooshroom_monstrosity",
                "降灵哞菇巨兽", false, 3.0, 160, 0.25);
        registerPercentStrike("summoned_eeeabsmobs_relic_earthshaker",
                "降灵遗迹撼地者", false, 1.05, 160, 0.05);
        BUILDER.pop();

        BUILDER.push("spirit_healing");
        // The 0.0..100.0 range makes this a percentage, so 0.5 means half a percent.
        SUMMON_SPIRIT_HEAL_PERCENT = BUILDER.comment(
                        "蔷薇怨灵每次治疗回复目标最大生命值的百分比，默认 0.5（%）。"
                ).defineInRange("summonSpiritHealPercent", 0.5, 0.0, 100.0);
        BUILDER.pop();

        // ===== 按主人倍率继承时的护甲放大上限 =====
        BUILDER.push("armorScaleCaps");
        // Both caps accept 0.0..1024.0, with 2.0 as the default.
        ARMOR_SCALE_CAP = BUILDER.comment(
                "降灵实体及其召唤的随从，在按主人倍率继承时“护甲值（Armor）”最多能放大到原型实体的多少倍。",
                "默认 2.0 = 最多只能达到原型实体的 200%；设为 0 表示无上限（完全按主人倍率放大）。",
                "护甲与护甲韧性相互独立，各自单独控制。"
        ).defineInRange("armorScaleCap", 2.0, 0.0, 1024.0);
        ARMOR_TOUGHNESS_SCALE_CAP = BUILDER.comment(
                "降灵实体及其召唤的随从，在按主人倍率继承时“护甲韧性（Armor Toughness）”最多能放大到原型实体的多少倍。",
                "默认 2.0 = 最多只能达到原型实体的 200%；设为 0 表示无上限（完全按主人倍率放大）。",
                "护甲与护甲韧性相互独立，各自单独控制。"
        ).defineInRange("armorToughnessScaleCap", 2.0, 0.0, 1024.0);
        BUILDER.pop();

        // ===== 智能转火：卡在同一目标上打不动时，去找它的随从/召唤物 =====
        BUILDER.push("stuckTargetRedirect");
        // The toggle and its two thresholds share stuckTargetRedirect; the seconds value is an
        // integer, not ticks.
        STUCK_REDIRECT_ENABLED = BUILDER.comment(
                "是否启用降灵实体的智能转火：当它攻击一个目标超过设定秒数，",
                "且该目标在此期间生命值没有变化（例如目标有减伤/回血/锁血，或隔着护盾），",
                "就改为检查目标周围是否有目标的随从/召唤物，若有则转火攻击它们，而不是干瞪眼。",
                "关闭后降灵实体永远只打锁定目标。默认开启。"
        ).define("stuckTargetRedirectEnabled", true);
        STUCK_REDIRECT_SECONDS = BUILDER.comment(
                "判定“打不动”的秒数：攻击同一目标且其生命值连续这么久没有变化，就触发转火检测。",
                "默认 10 秒。"
        ).defineInRange("stuckTargetRedirectSeconds", 10, 3, 300);
        STUCK_REDIRECT_RADIUS = BUILDER.comment(
                "触发转火时，在目标周围多大的半径（方块）内搜索它的随从/召唤物。默认 32 格。"
        ).defineInRange("stuckTargetRedirectRadius", 32, 4, 128);
        BUILDER.pop();

        BUILDER.push("naga");
        // Limited to 1.0..16.0, so the multiplier can never shrink the radius below its base.
        NAGA_RANGE_MULTIPLIER = BUILDER.comment(
                "降灵娜迦的跟随/追踪/索敌半径放大倍数。",
                "源娜迦是守巢 Boss，移动 AI 与追敌半径偏小；降灵随从版会把跟随距离、",
                "追踪索敌半径(follow_range)都乘以该值，让它能在更大范围跟随主人与追击敌人。默认 3.0。"
        ).defineInRange("nagaRangeMultiplier", 3.0, 1.0, 16.0);
        BUILDER.pop();

        BUILDER.push("summonDamageScaling");
        // Sits alone in summonDamageScaling and defaults to true.
        ENABLE_SUMMON_DAMAGE_SCALING = BUILDER.comment(
                "降灵实体的属性继承与伤害倍率是否额外乘上 Iron's Spells 'n Spellbooks 的“召唤伤害（Summon Damage）”属性。",
                "开启（默认）：完整倍率 = 继承率 × 学派法强 × 法术强度 × 降灵法强 × 召唤伤害（5 连乘），",
                "属性继承、tooltip 显示与各伤害乘子均受此影响。",
                "关闭：回到不含召唤伤害的 4 连乘（继承率 × 学派法强 × 法术强度 × 降灵法强）。"
        ).define("enableSummonDamageScaling", true);
        BUILDER.pop();

        BUILDER.push("prowlerLaser");
        // Defaults to true; the compensation multiplier defined next accepts 0.0..10.0.
        PROWLER_LASER_REPLACE_HP_PERCENT = BUILDER.comment(
                "是否用“固定补偿伤害”替换降灵·徘徊者死亡激光的“目标最大生命百分比”附加项。",
                "false（默认）= 保留 cataclysm 源行为：伤害 = 固定(DeathLaserdamage) + min(固定, 目标最大生命×5%)，再乘降灵倍率。",
                "true = 取消源版 5% 附加，改为 源固定伤害 × prowlerLaserCompensationMultiplier，再乘降灵倍率（伤害更平滑、不受目标血量影响）。"
        ).define("prowlerLaserReplaceHpPercent", true);
        PROWLER_LASER_FLAT_MULTIPLIER = BUILDER.comment(
                "仅在 prowlerLaserReplaceHpPercent=true 时生效：取消 5% 附加后，以源固定伤害乘该系数作为补偿。",
                "默认 1.10（+10% 全伤害补偿）。"
        ).defineInRange("prowlerLaserCompensationMultiplier", 1.10, 0.0, 10.0);
        BUILDER.pop();

        BUILDER.push("man");
        MAN_BREAK_BLOCKS = BUILDER.comment(
                "是否允许降灵雾中人在追杀/搜索玩家时破坏方块（门/玻璃/栅栏，及阻挡路径的低硬度方块）。",
                "false（默认）= 禁止破坏任何方块。"
        ).define("manBreakBlocks", false);
        MAN_FOG_ON_SPAWN = BUILDER.comment(
                "降灵雾中人生成/消失时是否出现雾气表现（源版的假闪电与伴随音效）。",
                "false（默认）= 关闭生成时的雾气/闪电表现。"
        ).define("manFogOnSpawn", false);
        BUILDER.pop();

        BUILDER.push("dismissSummon");
        OWNER_HIT_DISMISS = BUILDER.comment(
                "是否允许玩家【潜行(Shift) + 左键】，用手持的铁魔法法杖（Irons Spellbooks 法杖）",
                "直接清除自己的降灵实体。",
                "true（默认）= 开启；只能清除自己的降灵实体，别人的不会被清除。",
                "诡厄巫法（Goety）自带黑暗法杖的清除逻辑不受本开关影响，两种法杖都能清除。"
        ).define("ownerHitDismiss", true);
        OWNER_HIT_DISMISS_TOOLTIP = BUILDER.comment(
                "是否在铁魔法法杖的物品说明(tooltip)中显示“潜行左键可清除自己的降灵实体”的提示。",
                "true（默认）= 显示（需 ownerHitDismiss 同时为 true）。"
        ).define("ownerHitDismissTooltip", true);
        BUILDER.pop();

        BUILDER.push("abyssalCorrupter");
        ABYSSAL_SPEECH_ENABLED = BUILDER.comment(
                "是否允许降灵深渊侵蚀者持续发送技能台词文本（原版会周期性在 Boss 血条玩家栏刷聊天文本）。",
                "false（默认）= 禁用所有台词文本。",
                "true = 保留源版台词。"
        ).define("abyssalCorrupterSpeechEnabled", false);
        ABYSSAL_PHASE_TWO_ENABLED = BUILDER.comment(
                "降灵深渊侵蚀者是否启用「半血转阶段」机制。",
                "说明：源 Boss 的入场无敌 / 仪式绑定 / 脱战自愈 / 60% 血量自动二阶段在降灵版里都不会触发",
                "（它从未 claim 仪式点、entranceTicks 恒为 0），因此这里按女爵的范式独立实现一套：",
                "血量降到触发线时先自愈 + 获得一段无敌，随后进入二阶段（技能冷却缩短、招式升级）。",
                "true（默认）= 启用。false = 完全关闭（降灵版永远停留在第一阶段）。"
        ).define("abyssalPhaseTwoEnabled", true);
        ABYSSAL_PHASE_TRIGGER_HEALTH_PERCENT = BUILDER.comment(
                "降灵深渊侵蚀者触发转阶段的血量百分比（%）。默认 50（半血触发）。",
                "该阈值取代源版的 60% 自动判定：降灵版只在此阈值被跨过时进入二阶段。"
        ).defineInRange("abyssalPhaseTwoTriggerHealthPercent", 50.0, 1.0, 99.0);
        ABYSSAL_PHASE_HEAL_PERCENT = BUILDER.comment(
                "转阶段瞬间的自愈量（按最大生命的百分比回复）。默认 100 = 直接回满。",
                "0 = 不自愈，只给无敌并进入二阶段。"
        ).defineInRange("abyssalPhaseHealPercent", 100.0, 0.0, 100.0);
        ABYSSAL_PHASE_INVULNERABILITY_TICKS = BUILDER.comment(
                "转阶段自愈后的无敌持续时长，单位为游戏刻（20 刻 = 1 秒）。默认 60 刻（3 秒）。",
                "无敌期间免疫一切伤害（与女爵降灵版的周期性无敌同款实现）。"
        ).defineInRange("abyssalPhaseInvulnerabilityTicks", 60, 1, 1200);
        BUILDER.pop();

        BUILDER.push("harbinger");
        HARBINGER_DAMAGE_MULTIPLIER = BUILDER.comment(
                "降灵先驱者的额外伤害倍率（实体级系数，对经学派转换的全部出伤统一生效：冲锋 + 小激光/死亡激光/凋灵追踪导弹/凋灵榴弹）。",
                "默认 1.5（150%）：先驱者的有效输出几乎全是 config 固定值技能，换成降灵学派伤害后相对偏弱，",
                "故给一个整体补偿系数，作用方式与其它生物的补偿系数相同。",
                "1.0 = 不做额外补正；数值越小越弱。"
        ).defineInRange("harbingerDamageMultiplier", 1.5, 0.0, 100.0);
        BUILDER.pop();

        // ===== 集合时是否过滤「为主人随从、但不是魔法随从」的实体 =====
        BUILDER.push("assemble");
        ASSEMBLE_FILTER_NON_MAGIC_SERVANTS = BUILDER.comment(
                "集合时是否过滤掉“为主人随从、但不是魔法随从”的实体（满足原版 OwnableEntity，但不实现 ISSB 的 IMagicSummon）。",
                "false（默认）= 不过滤：原版宠物（狼/猫/鹦鹉/马等）以及实现 OwnableEntity 的非魔法模组仆从也会被集合过来。",
                "true = 过滤：这类非魔法随从不会被召唤/传送（只收魔法随从）。",
                "说明：本模组降灵实体同时具备 IMagicSummon + SummonOwnable，永远走魔法随从分支，不受本开关影响。"
        ).define("assembleFilterNonMagicServants", false);
        ASSEMBLE_INCLUDE_NESTED_SERVANTS = BUILDER.comment(
                "集合时是否连“随从的随从”（一层嵌套）一起传送。",
                "true（默认）= 除主人的直系随从外，也把“主人的随从所拥有的随从”一并集合，覆盖三种情形：",
                "  ① 随从的随从（本模组捕获的源仆从，按 SMS_ServantMaster 标记解析）；",
                "  ② 魔法随从的魔法随从；③ 随从的魔法随从（②③ 走 IMagicSummon.getSummoner / NBT Summoner）。",
                "false = 仅集合主人的直系随从（与旧版行为一致）。",
                "严格一层，不递归；主人解析全部按 UUID，跨维度也成立。"
        ).define("assembleIncludeNestedServants", true);
        BUILDER.pop();

        // ===== 魔法随从出手时是否保留主人的真实隐身 =====
        BUILDER.push("trueInvisibility");
        TRUE_INVISIBILITY_KEEP_FOR_MAGIC_SUMMONS = BUILDER.comment(
                "魔法随从（实现铁魔法 IMagicSummon，含本模组全部降灵实体）出手造成伤害时，是否保留主人的真实隐身。",
                "true（默认）= 保留：随从（或其射出的弹射物）打人不再消耗主人的 true_invisibility；",
                "false = 与铁魔法原版行为一致：任何以主人为源的伤害都会解除真实隐身。",
                "判定只认「真实攻击者」，所以主人自己近战/放法术/放弹射物仍然会解除隐身（原意不变）。",
                "两支互不干扰：攻击者是魔法随从时只读取本项，不会再去看原版随从那一项。"
        ).define("keepOnMagicSummonAttack", true);
        TRUE_INVISIBILITY_KEEP_FOR_OWNABLE_FOLLOWERS = BUILDER.comment(
                "非魔法随从（实现原版 OwnableEntity：驯服的狼/猫/鹦鹉/马，以及其它模组的 OwnerEntity 仆从）",
                "出手造成伤害时，是否保留主人的真实隐身。",
                "true（默认）= 保留；false = 保持铁魔法原版行为（解除真实隐身）。",
                "两个开关相互独立、满足其一即可豁免；攻击者是魔法随从时只读取上一项。"
        ).define("keepOnOwnableFollowerAttack", true);
        BUILDER.pop();

        BUILDER.push("dogDevourer");
        // Integer limited to -1..512; the default -1 is also the lower bound.
        DOG_DEVOURER_SEGMENT_COUNT = BUILDER.comment(
                "降灵·神明吞噬者的身体节数（不含头）。",
                "-1（默认）= 自动：由下方 segmentRatio 决定（源节数 × 10% × segmentRatio，向上取整）；",
                "2 ~ 512 = 直接指定绝对节数（身体总长 = (节数 + 2) × 节间距），此时 segmentRatio 被忽略。",
                "每一节都是一个被 tick、被追踪的独立实体，节数越小性能开销越低。"
        ).defineInRange("segmentCount", -1, -1, 512);
        // Limited to 0.05..10.0 with default 1.0.
        DOG_DEVOURER_SEGMENT_RATIO = BUILDER.comment(
                "降灵·神明吞噬者身体节数的比例系数（默认 1.0）。",
                "仅在 segmentCount = -1 时生效：实际节数 = ceil(源模组节数 × 10% × 本系数)。",
                "源默认 102 节 ⇒ 1.0 → 11 节；2.0 → 21 节；0.5 → 6 节；想完全恢复源 Boss 那种 102 节长虫就把 segmentCount 直接设成 102。"
        ).defineInRange("segmentRatio", 1.0, 0.05, 10.0);
        DOG_DEVOURER_KEEP_PHASE_TRANSITION = BUILDER.comment(
                "降灵·神明吞噬者是否保留源 Boss 的「二阶段过场」（冲上 45 格裂隙自我吞噬）。",
                "false（默认）= 跳过：血量降到 65% 以下也不会进入过场，直接继续正常战斗；",
                "true = 保留源版过场与二阶段。"
        ).define("keepPhaseTransition", false);
        // Radius limited to 0.5..64.0 blocks, so it cannot be set to zero.
        DOG_DEVOURER_ORBIT_RADIUS = BUILDER.comment(
                "降灵·神明吞噬者**无目标时**绕召唤者头顶盘旋的水平半径（格），默认 7.0。",
                "只在没有目标（IDLE 相位）时生效；一旦锁定目标就交回源版攻击逻辑。",
                "0.5 ~ 64。半径太小会与主人重叠、太大则看起来像在远处飘。"
        ).defineInRange("orbitRadius", 7.0, 0.5, 64.0);
        DOG_DEVOURER_ORBIT_HEIGHT = BUILDER.comment(
                "盘旋中心相对**主人头顶**的高度（格），默认 8.0。",
                "0 ~ 64。注意这是中心点高度，实际飞行轨迹还会叠加 orbitBob 的上下起伏。"
        ).defineInRange("orbitHeight", 8.0, 0.0, 64.0);
        // Degrees per tick, unlike the radians per tick used by the rose spirit and vizier clone
        // orbit speeds.
        DOG_DEVOURER_ORBIT_SPEED_DEG = BUILDER.comment(
                "盘旋角速度（度 / tick），默认 1.8 ⇒ 约 11 秒转一圈。",
                "0 ~ 30。0 = 停在一个固定方位；数值越大转得越快（也越容易看起来在抽搐）。"
        ).defineInRange("orbitSpeedDeg", 1.8, 0.0, 30.0);
        DOG_DEVOURER_ORBIT_MAX_STEP = BUILDER.comment(
                "盘旋时每 tick 位移上限（格 / tick），默认 0.85（约 17 格/秒）。",
                "0.05 ~ 5.0。主人跑远/传送后靠这个上限追回来；调大更能跟得上，但看起来更急。"
        ).defineInRange("orbitMaxStep", 0.85, 0.05, 5.0);
        DOG_DEVOURER_ORBIT_BOB = BUILDER.comment(
                "盘旋轨迹的垂直起伏幅度（格），默认 1.5；0 = 严格水平圆周。"
        ).defineInRange("orbitBob", 1.5, 0.0, 16.0);
        // The scan radius accepts 4.0..128.0 blocks, the refresh interval 1..100 ticks, and the
        // memory 20..6000 ticks.
        DOG_DEVOURER_TARGET_RADIUS = BUILDER.comment(
                "识别「正在把主人当目标的怪」的扫描半径（格），默认 32.0。",
                "降灵体只会攻击：主人正在打的目标、打了主人的目标、以及**以主人为目标**的敌对生物。",
                "4 ~ 128。注意它不会主动挑附近的野怪。"
        ).defineInRange("targetRadius", 32.0, 4.0, 128.0);
        DOG_DEVOURER_TARGET_REFRESH_TICKS = BUILDER.comment(
                "目标结算间隔（tick），默认 10（= 每 0.5 秒一次）。"
        ).defineInRange("targetRefreshTicks", 10, 1, 100);
        DOG_DEVOURER_OWNER_HURT_MEMORY_TICKS = BUILDER.comment(
                "「主人打过 / 打过主人」的记忆时长（tick），默认 600（= 30 秒）。",
                "源版通用逻辑只记 200 tick（10 秒），对大体型 Boss 太短 ⇒ 这里单独放宽。"
        ).defineInRange("ownerHurtMemoryTicks", 600, 20, 6000);
        BUILDER.pop();

        // Must stay the final statement: every define above has to run first, and SPEC is read by
        // disabledIntegrations and recoverMalformedConfig only after class initialization
        // finishes.
        SPEC = BUILDER.build();
    }

    /**
     * Loads the existing config file, migrates old riding offsets and corrects it against {@link #SPEC}.
     * A file that cannot be loaded is moved aside so Forge can regenerate it.
     */
    public static void recoverMalformedConfig() {
        // The same file name appears again in rawDisabledIntegrations; renaming the file requires
        // changing both places.
        Path configPath = FMLPaths.CONFIGDIR.get().resolve("spirit_mediumship_spell-common.toml");
        // With no file there is nothing to repair, so the method returns without touching the
        // disk.
        if (!Files.isRegularFile(configPath)) {
            return;
        }
        // Try-with-resources closes the file config even when load, migration or correction
        // throws.
        try (CommentedFileConfig config = CommentedFileConfig.of(configPath)) {
            // A TOML syntax error surfaces here and goes straight to the catch, which moves the
            // file aside.
            config.load();
            // Migration must run before correct: the validator then sees converted rows, not the
            // old strings, which isValidRidingOffset would reject as invalid.
            migrateRidingOffsets(config);
            // correct returns the number of entries it changed; saving only when it is above zero
            // leaves a valid file byte-for-byte untouched. A baseFollowRadius of 500, for example,
            // is outside 1..128, counts as one correction and triggers a save.
            if (SPEC.correct(config) > 0) {
                config.save();
            }
        } catch (Throwable configFailure) {
            // The backup name is chosen before the move, so the target does not yet exist when
            // Files.move runs.
            Path broken = brokenConfigPath(configPath);
            try {
                // An atomic rename is tried first, so the config path is either still the old file
                // or already empty, with no half-moved state.
                Files.move(configPath, broken, StandardCopyOption.ATOMIC_MOVE);
                // SLF4J treats the trailing Throwable beyond the two placeholders as the exception
                // to log, so the original failure's stack trace is kept.
                LOGGER.warn("Malformed {} config was moved to {} so Forge can regenerate it",
                        "spirit_mediumship_spell", broken.getFileName(), configFailure);
            } catch (IOException | UnsupportedOperationException atomicMoveFailure) {
                // Reached when the atomic move fails or is unsupported; the plain move is not
                // atomic but still frees the config path.
                try {
                    Files.move(configPath, broken);
                    LOGGER.warn("Malformed {} config was moved to {} so Forge can regenerate it",
                            "spirit_mediumship_spell", broken.getFileName(), configFailure);
                } catch (IOException moveFailure) {
                    // Both moves failed: the malformed file stays in place, only moveFailure is
                    // logged, and the method still returns normally.
                    LOGGER.error("Could not move malformed {} config; Forge may still fail to load it",
                            "spirit_mediumship_spell", moveFailure);
                }
            }
        }
    }

    /** Picks a free timestamped backup name next to the config file. */
    private static Path brokenConfigPath(Path configPath) {
        // Uses local time from LocalDateTime.now(), so the stamp follows the machine's clock and
        // zone.
        String stamp = LocalDateTime.now().format(BROKEN_CONFIG_TIME);
        // For a config named spirit_mediumship_spell-common.toml the first candidate is that name
        // followed by .broken- and the stamp, in the same directory.
        Path broken = configPath.resolveSibling(configPath.getFileName() + ".broken-" + stamp);
        int n = 1;
        while (Files.exists(broken)) {
            // n++ yields the suffixes -1, -2 and so on in turn; the loop stops at the first name
            // that does not exist.
            broken = configPath.resolveSibling(configPath.getFileName() + ".broken-" + stamp + "-" + n++);
        }
        return broken;
    }
    /** Migrates old quoted CSV entries to nested TOML rows before Forge type-checks. */
    private static void migrateRidingOffsets(CommentedFileConfig config) {
        // NightConfig splits the dotted path, so this reads key entityOffsets inside table
        // ridingPosition.
        Object raw = config.get("ridingPosition.entityOffsets");
        // A missing key returns null, which is not a List, so the file is left as it is and
        // correct later supplies the default.
        if (!(raw instanceof List<?> values)) {
            return;
        }
        // A fresh list replaces the stored one wholesale, keeping already-migrated rows in their
        // original order.
        List<List<?>> migrated = new ArrayList<>();
        boolean changed = false;
        for (Object value : values) {
            // Existing rows are kept without validation here; isValidRidingOffset judges them
            // later, during correct.
            if (value instanceof List<?> row) {
                migrated.add(row);
                continue;
            }
            // Anything that is neither a row nor a String is left out of the rebuilt list.
            if (!(value instanceof String line)) {
                continue;
            }
            // "id, 0, -2, 0" splits into four parts, and the trims allow spaces around the commas.
            // split drops trailing empty parts, so "id,0,-2," yields three parts and is skipped.
            String[] parts = line.split(",");
            // A string that does not split into exactly four parts, or whose trimmed first part
            // gets null from m_135820_, is left out.
            if (parts.length != 4 || ResourceLocation.m_135820_(parts[0].trim()) == null) {
                continue;
            }
            try {
                // Each row becomes an immutable list of the trimmed id and three Doubles, the same
                // shape as the default row that isValidRidingOffset accepts.
                migrated.add(List.of(parts[0].trim(), Double.parseDouble(parts[1].trim()),
                        Double.parseDouble(parts[2].trim()), Double.parseDouble(parts[3].trim())));
                // Set only after a conversion succeeds, so a parse failure in any of the three
                // numbers leaves the flag as it was.
                changed = true;
            } catch (NumberFormatException malformed) {
                // Entries with unparseable numbers are skipped.
            }
        }
        // Only a converted string triggers a write; if the list held only rows and dropped
        // entries, the file is left as it was.
        if (changed) {
            config.set("ridingPosition.entityOffsets", migrated);
            // Saved immediately; recoverMalformedConfig may save a second time if correct then
            // changes other values.
            config.save();
        }
    }

    /**
     * Forge calls this for each element of entityOffsets. An element passes only with exactly four
     * entries: a String whose trimmed form m_135820_ accepts, then three finite numbers. A row of
     * an accepted id with 0, 1.5 and -2 passes, since an Integer is a Number; the same row with
     * "1" in place of 1.5 fails because that entry is a String.
     */
    private static boolean isValidRidingOffset(Object value) {
        // Only the trimmed id is checked, so an id stored with surrounding spaces still passes
        // although the stored string keeps them.
        if (!(value instanceof List<?> entry) || entry.size() != 4
                || !(entry.get(0) instanceof String entityId)
                || ResourceLocation.m_135820_(entityId.trim()) == null) {
            return false;
        }
        return isFiniteNumber(entry.get(1)) && isFiniteNumber(entry.get(2))
                && isFiniteNumber(entry.get(3));
    }

    private static boolean isFiniteNumber(Object value) {
        // Accepts any Number subtype by converting it to double; NaN and both infinities fail
        // Double.isFinite, and non-numbers fail the instanceof.
        return value instanceof Number number && Double.isFinite(number.doubleValue());
    }

    /**
     * 该 modid 是否在[集成]禁用名单里——名单里写啥就禁啥，任何模组皆可。
     */
    public static boolean isIntegrationDisabled(String modid) {
        // Null or blank ids are never disabled, which is why the default entry "" disables
        // nothing.
        if (modid == null || modid.isBlank()) return false;
        // Both sides are trimmed but compared case-sensitively, so " man " matches an entry "man"
        // while "Man" does not. Matching is exact: the entry "a" does not disable "aaa".
        String needle = modid.trim();
        // The list comes from the loaded spec when available, otherwise from the raw file scan.
        for (String entry : disabledIntegrations()) {
            // Null entries are skipped rather than compared.
            if (entry != null && needle.equals(entry.trim())) return true;
        }
        return false;
    }

    /**
     * The checks short-circuit in order, so for an id of a mod that ModList reports as not loaded,
     * the disabled list is never consulted.
     */
    public static boolean isIntegrationEnabled(String modid) {
        return modid != null && !modid.isBlank()
                && ModList.get().isLoaded(modid)
                && !isIntegrationDisabled(modid);
    }

    /**
     * Reads the disabled list from the spec once Forge has loaded it; before that, or if reading
     * throws, it falls back to the cached raw scan of the file.
     */
    private static List<? extends String> disabledIntegrations() {
        try {
            // SPEC is null only if this runs before the static block has assigned it; isLoaded
            // stays false until a config file has been loaded into the spec.
            if (SPEC != null && SPEC.isLoaded()) {
                // A null result is treated like an unloaded spec and falls through to the raw
                // scan.
                List<? extends String> loaded = DISABLED_INTEGRATIONS.get();
                if (loaded != null) {
                    return loaded;
                }
            }
        } catch (Throwable ignored) {
            // 配置尚不可读时退回原始文本解析
        }
        // Reached before the spec loads or after a failure; the result may be a scan taken before
        // later edits, because the cache is never refreshed.
        return rawDisabledIntegrations();
    }

    /**
     * Scans the config file's raw text, so the disabled list is available before Forge parses the
     * spec. The first result, even an empty one, is cached for every later call that takes this
     * path.
     */
    private static List<String> rawDisabledIntegrations() {
        // One read of the volatile field into a local, so the check and the return see the same
        // list.
        List<String> cached = rawDisabledCache;
        if (cached != null) return cached;
        // Stays empty when the file, the key or the brackets are missing, or when reading fails;
        // that empty result is cached too and not retried.
        List<String> parsed = List.of();
        var path = FMLPaths.CONFIGDIR.get()
                .resolve("spirit_mediumship_spell-common.toml");
        if (Files.isRegularFile(path)) {
            try {
                String text = Files.readString(path);
                // Takes the first occurrence of the key text anywhere in the file, trying the
                // spaced form before the unspaced one.
                int key = text.indexOf("disabledIntegrations =");
                if (key < 0) key = text.indexOf("disabledIntegrations=");
                if (key >= 0) {
                    // Uses the first '[' after the key and the first ']' after that; the list is
                    // only parsed when both exist in that order.
                    int open = text.indexOf('[', key);
                    int close = open < 0 ? -1 : text.indexOf(']', open);
                    if (open >= 0 && close > open) {
                        var values = new ArrayList<String>();
                        // Collects every double-quoted run between the brackets:
                        // disabledIntegrations = ["man", ""] yields "man" and "", and the empty
                        // one is later ignored by isIntegrationDisabled. An empty list [] yields
                        // an empty result.
                        var matcher = Pattern.compile("\"([^\"]*)\"")
                                .matcher(text.substring(open + 1, close));
                        while (matcher.find()) values.add(matcher.group(1));
                        parsed = values;
                    }
                }
            } catch (Throwable failure) {
                // The failure is logged and the empty default is kept, so callers treat every
                // integration as not disabled.
                LOGGER.warn("Could not pre-read disabledIntegrations from {}", path, failure);
            }
        }
        // Two threads may both scan before either stores; each stores an equal list, and the last
        // write wins.
        rawDisabledCache = parsed;
        return parsed;
    }
}
