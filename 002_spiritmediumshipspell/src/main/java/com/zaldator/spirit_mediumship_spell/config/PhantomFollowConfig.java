/*
 * Builds a Forge config spec holding three distances, in blocks, for a phantom follower: how far
 * it may stray when idle, how far when it has a target, and the idle distance past which it
 * teleports back; each value is defined before SPEC is built.
 */
package com.zaldator.spirit_mediumship_spell.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class PhantomFollowConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.DoubleValue FOLLOW_RADIUS;
    public static final ForgeConfigSpec.DoubleValue COMBAT_RADIUS;
    public static final ForgeConfigSpec.DoubleValue TELEPORT_RADIUS;

    static {
        // Push opens a section, so the three keys sit under that group; the matching pop must come
        // before build.
        BUILDER.push("phantomFollowerTether");

        FOLLOW_RADIUS = BUILDER
                .comment("降灵幻翼空闲时允许离开主人的距离，单位为方块。")
                .defineInRange("followRadius", 24.0D, 1.0D, 1024.0D);

        COMBAT_RADIUS = BUILDER
                .comment("降灵幻翼拥有攻击目标时允许离开主人的距离，单位为方块。默认值按普通随从战斗范围与跟随范围的比例换算。")
                .defineInRange("combatFollowRadius", 85.3333333333D, 1.0D, 4096.0D);

        TELEPORT_RADIUS = BUILDER
                .comment("降灵幻翼空闲时超过此距离会直接传送回主人附近，单位为方块。默认值按普通传送距离与跟随范围的比例换算。")
                .defineInRange("idleTeleportRadius", 48.0D, 1.0D, 4096.0D);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }

    private PhantomFollowConfig() {
    }
}
