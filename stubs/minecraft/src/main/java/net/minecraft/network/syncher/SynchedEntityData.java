// Stand-in for Minecraft's SynchedEntityData: an entity's values that the server sends to clients.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();

    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /** defineId(entityClass, serializer): ids count up per class, after its superclasses' ids. */
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        // Ids have no upper bound here, unlike Minecraft, which throws IllegalArgumentException
        // once an id passes 254.
        int id = NEXT_ID.computeIfAbsent(owner, c -> {
            int base = 0;
            for (Class<?> s = c.getSuperclass(); s != null; s = s.getSuperclass()) {
                if (NEXT_ID.containsKey(s)) {
                    base = NEXT_ID.get(s);
                    break;
                }
            }
            return base;
        });
        NEXT_ID.put(owner, id + 1);
        return new EntityDataAccessor<>(id, serializer);
    }

    /** define(accessor, value) */
    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        if (values.containsKey(accessor.id())) throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + " in " + entity);
        values.put(accessor.id(), value);
    }

    /** get(accessor) */
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor.id())) throw new IllegalStateException("Unknown synced value " + accessor.id() + " in " + entity);
        return (T) values.get(accessor.id());
    }

    /** set(accessor, value) */
    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        // Only stores the value, whereas Minecraft's set, on a changed value, marks the entry
        // dirty for sending and calls the entity's onSyncedDataUpdated.
        m_135370_(accessor);
        values.put(accessor.id(), value);
    }
}
