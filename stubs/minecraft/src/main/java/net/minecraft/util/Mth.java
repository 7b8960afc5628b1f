// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    /** lerp(delta, start, end) */
    public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }

    /** randomBetweenInclusive(random, min, max) */
    public static int m_216271_(RandomSource random, int min, int max) { return random.m_188503_(max - min + 1) + min; }
}
