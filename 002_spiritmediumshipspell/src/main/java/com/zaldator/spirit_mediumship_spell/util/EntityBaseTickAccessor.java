package com.zaldator.spirit_mediumship_spell.util;

import java.lang.reflect.Method;

import net.minecraft.world.entity.Entity;

/**
 * Reflective {@code Entity.baseTick()} caller. The Method is looked up once
 * and cached; failures are silently ignored.
 */
public final class EntityBaseTickAccessor {
    private static final Method ENTITY_BASE_TICK;

    static {
        // If the method isn't found under that name or can't be made accessible, the field stays
        // null and every call does nothing.
        Method method = null;
        try {
            method = Entity.class.getDeclaredMethod("baseTick");
            method.setAccessible(true);
        } catch (Throwable ignored) {
        }
        ENTITY_BASE_TICK = method;
    }

    private EntityBaseTickAccessor() {
    }

    public static void baseTick(Entity entity) {
        if (ENTITY_BASE_TICK == null) return;
        // Exceptions thrown by baseTick itself are swallowed as well.
        try {
            ENTITY_BASE_TICK.invoke(entity);
        } catch (Throwable ignored) {
        }
    }
}
