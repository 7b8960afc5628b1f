// Stand-in for Minecraft's Mth.
package net.minecraft.util;

/**
 * Sine and cosine here call Math.sin and Math.cos directly, while Minecraft reads a precomputed
 * table, so values can differ slightly.
 */
public class Mth {
    /** lerp(delta, start, end) */
    public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }

    /** randomBetweenInclusive(random, min, max) */
    public static int m_216271_(RandomSource random, int min, int max) { return random.m_188503_(max - min + 1) + min; }

    /** atan2(y, x) */
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }

    /** wrapDegrees(degrees) */
    public static float m_14177_(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    /** floor(value) */
    public static int m_14107_(double value) { return (int) Math.floor(value); }

    /** sin(value) */
    public static float m_14031_(float value) { return (float) Math.sin(value); }

    /** cos(value) */
    public static float m_14089_(float value) { return (float) Math.cos(value); }

    /** clamp(value, min, max) */
    public static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

    /** clamp(value, min, max) */
    public static double m_14008_(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
}
