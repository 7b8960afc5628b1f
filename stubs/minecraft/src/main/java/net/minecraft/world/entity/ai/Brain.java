// Stand-in for Minecraft's Brain: a mob's memories, each with an expiry.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class Brain<E> {
    private record Memory(Object value, long ttl) {}

    private final Map<MemoryModuleType<?>, Memory> memories = new HashMap<>();

    /** setMemoryWithExpiry(type, value, ticks) */
    public <U> void m_21882_(MemoryModuleType<U> type, U value, long ticks) {
        memories.put(type, new Memory(value, ticks));
    }

    /** getMemory(type) */
    @SuppressWarnings("unchecked")
    public <U> Optional<U> m_21952_(MemoryModuleType<U> type) {
        Memory m = memories.get(type);
        return m == null ? Optional.empty() : Optional.of((U) m.value());
    }

    /** The memories age by one tick; expired ones are forgotten. */
    public void tick() {
        memories.replaceAll((k, m) -> new Memory(m.value(), m.ttl() - 1));
        memories.values().removeIf(m -> m.ttl() <= 0);
    }

    /** eraseMemory(type) */
    public <U> void m_21936_(MemoryModuleType<U> type) { memories.remove(type); }

    private net.minecraft.world.entity.schedule.Activity activeActivity;

    /** setActiveActivityToFirstValid(activities) */
    public void m_21926_(java.util.List<net.minecraft.world.entity.schedule.Activity> activities) {
        // The first activity is taken even if its memory requirements are unmet; Minecraft picks
        // the first whose requirements hold.
        if (!activities.isEmpty()) activeActivity = activities.get(0);
    }

    public <U> void eraseMemory(MemoryModuleType<U> type) { m_21936_(type); }
}
