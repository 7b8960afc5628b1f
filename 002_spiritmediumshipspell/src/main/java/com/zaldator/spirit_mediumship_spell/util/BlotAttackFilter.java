package com.zaldator.spirit_mediumship_spell.util;

import com.zaldator.spirit_mediumship_spell.SpiritMediumshipSpell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Thread-local enemy filter for target lists.
 *
 * Lifecycle:
 *   1. push(predicate) arms the filter for the current thread.
 *   2. filterTargets(source, targets) drops living entries the predicate
 *      rejects while the filter is armed.
 *   3. pop() disarms the filter so the thread-local doesn't leak.
 */

public final class BlotAttackFilter {
    private BlotAttackFilter() {
    }

    /**
     * One predicate per thread. push doesn't stack: a nested push replaces the outer one, and a
     * single pop disarms both.
     */
    private static final ThreadLocal<Predicate<LivingEntity>> ENEMY_TEST = new ThreadLocal<>();

    /**
     * Shared across threads, hence the lock in logOnce. It keeps every source name for the life of
     * the process.
     */
    private static final Set<String> LOGGED = new HashSet<>();

    /**
     * Arms the filter for the current thread until {@link #pop()}.
     */
    public static void push(Predicate<LivingEntity> isEnemy) {
        ENEMY_TEST.set(isEnemy);
    }

    public static void pop() {
        ENEMY_TEST.remove();
    }

    /**
     * Drops every living entry of {@code targets} that the armed predicate
     * rejects; non-living entries are kept. If no predicate is armed or the
     * input is empty, returns the input as-is.
     */
    public static <T extends Entity> List<T> filterTargets(String source, List<T> targets) {
        Predicate<LivingEntity> isEnemy = ENEMY_TEST.get();
        // Unarmed or empty input returns the same list object, not a copy, and logs nothing.
        if (isEnemy == null || targets.isEmpty()) {
            return targets;
        }
        List<T> kept = new ArrayList<>(targets.size());
        for (T t : targets) {
            // Non-living entries always pass.
            if (t instanceof LivingEntity le && !isEnemy.test(le)) {
                continue;
            }
            kept.add(t);
        }
        logOnce(source, targets.size(), kept.size());
        return kept;
    }

    private static void logOnce(String source, int before, int after) {
        synchronized (LOGGED) {
            // Only the first call for each source string logs. The log call itself runs outside
            // the lock.
            if (!LOGGED.add(source)) return;
        }
        SpiritMediumshipSpell.getLogger().info(
                "[spirit_mediumship_spell] Blot attack filter active on '{}' ({} -> {} targets)",
                source, before, after);
    }
}
