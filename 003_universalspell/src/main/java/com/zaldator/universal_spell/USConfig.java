/*
 * Builds a common-type Forge config spec with two boolean options, one in an exchange section and
 * one in a treasure_hunt section. The static block fills the shared builder and then freezes it
 * into SPEC, and register hands SPEC to the mod loading context.
 */
package com.zaldator.universal_spell;

public class USConfig {
    public static final net.minecraftforge.common.ForgeConfigSpec.Builder BUILDER = new net.minecraftforge.common.ForgeConfigSpec.Builder();
    public static final net.minecraftforge.common.ForgeConfigSpec SPEC;

    public static final net.minecraftforge.common.ForgeConfigSpec.BooleanValue EXCHANGE_PREVENT_BOSSES;
    public static final net.minecraftforge.common.ForgeConfigSpec.BooleanValue TREASURE_HUNT_FILTER_OPENED_LOOTR;

    static {
        // Each push must be matched by a pop, or the next option would be nested inside this
        // section.
        BUILDER.push("exchange");
        EXCHANGE_PREVENT_BOSSES = BUILDER
                .comment("If true, Exchange spell cannot swap positions with entities tagged forge:bosses")
                .define("prevent_bosses", false);
        BUILDER.pop();

        BUILDER.push("treasure_hunt");
        TREASURE_HUNT_FILTER_OPENED_LOOTR = BUILDER
                .comment("If true, Treasure Hunt spell will not highlight Lootr containers already opened by the caster")
                .define("filter_opened_lootr", true);
        BUILDER.pop();

        SPEC = BUILDER.build();
    }

    public static void register() {
        net.minecraftforge.fml.ModLoadingContext.get()
                .registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, SPEC);
    }
}
