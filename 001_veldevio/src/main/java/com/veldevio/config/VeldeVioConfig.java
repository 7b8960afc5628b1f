/*
 * Builds one Forge config spec in a static initializer and groups the settings into four sections:
 * enchantment restriction switches, the saturation store cap, saturation combat tuning and a
 * multi-strike health bonus. Each public handle is assigned from the same builder, and SPEC is
 * built only after every value is defined, so it contains all of them.
 */
package com.veldevio.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class VeldeVioConfig {

    /**
     * Assigned last in the static block, from the builder that defined every handle below.
     */
    public static final ForgeConfigSpec SPEC;

    // ===== Enchantment Restriction =====
    public static final ForgeConfigSpec.BooleanValue RESTRICT_ENCHANTING_TABLE;
    public static final ForgeConfigSpec.BooleanValue RESTRICT_LOOT_TABLES;
    public static final ForgeConfigSpec.BooleanValue RESTRICT_APOTHEOSIS_TOMES;

    // ===== Saturation Store =====
    public static final ForgeConfigSpec.IntValue MAX_SATURATION_BARS;

    // ===== Saturation Combat =====
    public static final ForgeConfigSpec.IntValue SAT_ATTACK_COOLDOWN_TICKS;
    public static final ForgeConfigSpec.DoubleValue SAT_ATTACK_BONUS_RATE;

    // ===== Multi-Strike =====
    public static final ForgeConfigSpec.DoubleValue MULTI_STRIKE_HP_BONUS;

    static {
        // Each push opens a named section and its matching pop closes it, so the next push starts
        // a sibling section instead of nesting inside the previous one.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // ===== Enchantment Restriction =====
        builder.push("enchantment_restriction");

        // All three restriction switches default to true, so the restrictions apply unless the
        // config sets them to false.
        RESTRICT_ENCHANTING_TABLE = builder
                .comment("Whether to prevent veldevio enchantments from being directly applied at enchanting tables.",
                         "When true, canApplyAtEnchantingTable() returns false for all veldevio enchantments.",
                         "This also blocks Apotheosis and other mod enchanting tables.",
                         "Default: true")
                .define("restrictEnchantingTable", true);

        RESTRICT_LOOT_TABLES = builder
                .comment("Whether to prevent veldevio enchantment books and enchanted loot from spawning in loot tables (chests, etc.).",
                         "When true, loot items that contain veldevio enchantments will be stripped before they are given to players.",
                         "Default: true")
                .define("restrictLootTables", true);

        RESTRICT_APOTHEOSIS_TOMES = builder
                .comment("Whether to prevent veldevio enchantments from appearing in Apotheosis tomes.",
                         "When true, veldevio enchantments will be removed from Apotheosis tome items.",
                         "This affects all Apotheosis tome types (weapon, armor, bow, fishing, etc.).",
                         "Default: true")
                .define("restrictApotheosisTomes", true);

        builder.pop();

        // ===== Saturation Store =====
        builder.push("saturation_store");

        // At the default of 20 bars and the stated 20 points per bar, this comes to 20 × 20 = 400
        // points.
        MAX_SATURATION_BARS = builder
                .comment("Maximum number of saturation bars that can be stored (each bar = 20 hunger/saturation points).",
                         "Default: 20, Range: 1-100")
                .defineInRange("maxSaturationBars", 20, 1, 10000);

        builder.pop();

        // ===== Saturation Combat =====
        builder.push("saturation_combat");

        // The upper bound of 200 ticks is ten seconds at 20 ticks per second, and the lower bound
        // of 1 keeps the cooldown above zero.
        SAT_ATTACK_COOLDOWN_TICKS = builder
                .comment("Cooldown in ticks between saturation/hunger consumption on attack.",
                         "20 ticks = 1 second. Default: 20")
                .defineInRange("satAttackCooldownTicks", 20, 1, 200);

        // Consuming 8 saturation at the default rate gives 8 × 0.5 = 4.0 bonus damage, and a rate
        // of 0.0 gives no bonus.
        SAT_ATTACK_BONUS_RATE = builder
                .comment("Damage bonus per saturation point consumed on attack.",
                         "ConsumedSaturation × bonusRate = bonusDamage for next attack.",
                         "Default: 0.5 (5 saturation = +2.5 bonus damage)")
                .defineInRange("satAttackBonusRate", 0.5, 0.0, 100.0);

        builder.pop();

        // ===== Multi-Strike =====
        builder.push("multi_strike");

        // Against a target with 200 max health, the default adds 200 × 0.001 = 0.2 damage for each
        // extra strike.
        MULTI_STRIKE_HP_BONUS = builder
                .comment("Health percentage bonus damage per extra MultiStrike hit.",
                         "Each extra strike deals targetMaxHealth × bonusHpRate bonus damage.",
                         "Default: 0.001 (0.1% of max HP). Set to 0 to disable HP-based bonus damage.",
                         "Range: 0.0 - 1.0")
                .defineInRange("multiStrikeHpBonus", 0.001, 0.0, 1.0);

        builder.pop();

        // Building after the final pop means every section is closed before the spec is created.
        SPEC = builder.build();
    }
}
