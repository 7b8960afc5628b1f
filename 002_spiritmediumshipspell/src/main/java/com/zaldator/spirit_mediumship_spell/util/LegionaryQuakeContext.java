package com.zaldator.spirit_mediumship_spell.util;

/**
 * Thread-local marker for the legionary quake damage call.
 *
 * Lifecycle:
 *   1. enter() is called by LegionaryQuakeDamageMixin at the head of the quake damage lambda.
 *   2. isActive() is read by SummonDamageEventHandler while that damage is being dealt.
 *   3. exit() is called at the lambda's normal return.
 */
public final class LegionaryQuakeContext {
    private LegionaryQuakeContext() {
    }

    /**
     * One depth per thread, so nested quake calls stay active until the outermost exit. A lambda
     * that throws skips its exit; the next exit on that thread still counts down, and the count
     * never goes below zero.
     */
    private static final ThreadLocal<int[]> DEPTH = ThreadLocal.withInitial(() -> new int[1]);

    public static void enter() {
        DEPTH.get()[0]++;
    }

    public static void exit() {
        int[] depth = DEPTH.get();
        if (depth[0] > 0) {
            depth[0]--;
        }
    }

    /**
     * True between enter() and the matching exit() on the current thread.
     */
    public static boolean isActive() {
        return DEPTH.get()[0] > 0;
    }
}
