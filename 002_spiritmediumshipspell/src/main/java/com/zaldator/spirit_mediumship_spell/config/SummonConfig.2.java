package com.zaldator.spirit_mediumship_spell.config;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraftforge.common.ForgeConfigSpec;

public class SummonConfig {
    /**
     * Static fields initialize in textual order, so this builder must stay above every field whose
     * initializer calls it, such as DISABLED_INTEGRATIONS.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // 单个实体的斩魂一击配置项
    public static final class PercentStrikeCfg {
        public final ForgeConfigSpec.BooleanValue enabled;
        public final ForgeConfigSpec.DoubleValue percent;
        public final ForgeConfigSpec.IntValue intervalTicks;
        public final ForgeConfigSpec.DoubleValue compensation;

        /**
         * This constructor is package-private, so code outside this package cannot create entries
         * and must go through PERCENT_STRIKE_CFG.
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
        // A null path returns null without touching the map. Callers must handle null for both a
        // null path and an unregistered path.
        return entityPath == null ? null : PERCENT_STRIKE_CFG.get(entityPath);
    }

    public static final ForgeConfigSpec.IntValue NIGHTWARDEN_STRENGTH_TIER;
    public static final ForgeConfigSpec.BooleanValue WROUGHTNAUT_KEEP_WEAKNESS_MECHANIC;
    public static final ForgeConfigSpec.BooleanValue UNDERWORLD_KNIGHT_KEEP_INVULNERABILITY_MECHANIC;

    public static final ForgeConfigSpec.BooleanValue HIDE_SUMMON_BOSS_BARS;
    public static final ForgeConfigSpec.BooleanValue SUMMON_BLOCK_GRIEFING;
    public static final ForgeConfigSpec.BooleanValue ASSEMBLE_FILTER_NON_MAGIC_SERVANTS;
    public static final ForgeConfigSpec.BooleanValue ASSEMBLE_INCLUDE_NESTED_SERVANTS;
    public static final ForgeConfigSpec.DoubleValue HARBINGER_DAMAGE_MULTIPLIER;
    public static final ForgeConfigSpec.BooleanValue TRUE_INVISIBILITY_KEEP_FOR_MAGIC_SUMMONS;
    public static final ForgeConfigSpec.BooleanValue TRUE_INVISIBILITY_KEEP_FOR_OWNABLE_FOLLOWERS;

    public static final ForgeConfigSpec.BooleanValue MAN_BREAK_BLOCKS;
    public static final ForgeConfigSpec.BooleanValue MAN_FOG_ON_SPAWN;

    public static final ForgeConfigSpec.BooleanValue OWNER_HIT_DISMISS;
    public static final ForgeConfigSpec.BooleanValue OWNER_HIT_DISMISS_TOOLTIP;

    public static final ForgeConfigSpec.BooleanValue ABYSSAL_SPEECH_ENABLED;
    public static final ForgeConfigSpec.BooleanValue ABYSSAL_PHASE_TWO_ENABLED;

    public static final ForgeConfigSpec.DoubleValue ABYSSAL_PHASE_TRIGGER_HEALTH_PERCENT;
    public static final ForgeConfigSpec.DoubleValue ABYSSAL_PHASE_HEAL_PERCENT;
    public static final ForgeConfigSpec.IntValue ABYSSAL_PHASE_INVULNERABILITY_TICKS;

    public static final ForgeConfigSpec.BooleanValue IGNIS_BLOCK_BREAKING;
    public static final ForgeConfigSpec.BooleanValue MONSTROSITY_BLOCK_BREAKING;
    public static final ForgeConfigSpec.BooleanValue MONSTROSITY_BODY_BLOCKING;
    public static final ForgeConfigSpec.BooleanValue ENDERGUARDIAN_BLOCK_BREAKING;
    public static final ForgeConfigSpec.BooleanValue HARBINGER_LIGHT_FIRE;
    public static final ForgeConfigSpec.BooleanValue LEVIATHAN_BLOCK_BREAKING;
    public static final ForgeConfigSpec.BooleanValue MALEDICTUS_BLOCK_BREAKING;
    public static final ForgeConfigSpec.BooleanValue ANCIENT_REMNANT_BLOCK_BREAKING;
    public static final ForgeConfigSpec.BooleanValue SCYLLA_WEATHER_CHANGE;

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

    public static final ForgeConfigSpec.BooleanValue AQUAMIRAE_CORNELIA_DEPTHS_DAMAGE_DEALT;
    public static final ForgeConfigSpec.BooleanValue AQUAMIRAE_CORNELIA_DEPTHS_DAMAGE_TAKEN;

    public static final ForgeConfigSpec.BooleanValue ICEANDFIRE_DRAGONS_VANISH_ON_DEATH;

    public static final ForgeConfigSpec.BooleanValue EEEABS_NAMELESS_CHALLENGE_MODE;
    public static final ForgeConfigSpec.BooleanValue EEEABS_NAMELESS_FORCED_SUCK_BLOOD;
    public static final ForgeConfigSpec.IntValue EEEABS_CORPSE_WARLOCK_MODE;

    public static final ForgeConfigSpec.BooleanValue DARKDOPPELGANGER_HARD_MODE;
    public static final ForgeConfigSpec.BooleanValue WARWITHER_LEGEND_MODE;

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
        // Every push must be matched by the pop below. The four keys are then nested under the
        // entity path, so each entity can reuse the same key names without clashing.
        BUILDER.push(entityPath);
        ForgeConfigSpec.BooleanValue enabled = BUILDER.comment(label + "：是否启用斩魂一击（默认关闭）。关闭时该实体改为获得伤害补偿。")
                .define("percentStrikeEnabled", enabledDefault);
        ForgeConfigSpec.DoubleValue percent = BUILDER.comment(label + "：斩魂一击每次追加的目标最大生命百分比（%）。")
                .defineInRange("percentStrikePercent", percentDefault, 0.0D, 100.0D);
        ForgeConfigSpec.IntValue interval = BUILDER.comment(label + "：斩魂一击的触发间隔（刻，20 刻 = 1 秒）。")
                .defineInRange("percentStrikeIntervalTicks", intervalDefault, 5, 1200);
        ForgeConfigSpec.DoubleValue compensation = BUILDER.comment(label + "：当斩魂关闭时，该实体的伤害补偿倍率（1.0 = +100%）。")
                .defineInRange("percentStrikeDamageCompensation", compensationDefault, 0.0D, 10.0D);
        BUILDER.pop();
        // The entry is registered only after pop, once all four values are defined under this
        // entity's group.
        PERCENT_STRIKE_CFG.put(entityPath, new PercentStrikeCfg(enabled, percent, interval, compensation));
    }

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> DISABLED_INTEGRATIONS = BUILDER.comment(
                    "要禁用联动的 modid 列表（精确匹配、区分大小写；空字符串与空列表一律忽略）。",
                    "列在这里的模组：即使它已安装，也不会注册对应的降灵实体、法术与渲染器，用于规避不兼容。",
                    "默认 [\"\"] 表示什么都不禁用。",
                    "例：[\"man\"] 只禁「雾中人」；[\"a\", \"bbbb\"] 只禁 a 与 bbbb，aaa / bbb 不受影响。")
            .defineList("disabledIntegrations", List.of(""), o -> o instanceof String);
    private static volatile List<String> rawDisabledCache;

}
