// Stand-in for Minecraft's RandomSource: a seeded generator (java.util.Random's sequence).
package net.minecraft.util;

import java.util.Random;

/**
 * Lacks Minecraft's setSeed, fork and ranged draws such as nextIntBetweenInclusive.
 */
public interface RandomSource {
    /** create(seed) */
    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override public int m_188502_() { return random.nextInt(); }
            @Override public int m_188503_(int bound) { return random.nextInt(bound); }
            @Override public long m_188505_() { return random.nextLong(); }
            @Override public boolean m_188499_() { return random.nextBoolean(); }
            @Override public float m_188501_() { return random.nextFloat(); }
            @Override public double m_188500_() { return random.nextDouble(); }
            @Override public double m_188583_() { return random.nextGaussian(); }
        };
    }

    /** nextInt() */
    int m_188502_();

    /** nextInt(bound) */
    int m_188503_(int bound);

    /** nextLong() */
    long m_188505_();

    /** nextBoolean() */
    boolean m_188499_();

    /** nextFloat() */
    float m_188501_();

    /** nextDouble() */
    double m_188500_();

    /** nextGaussian() */
    double m_188583_();
}
