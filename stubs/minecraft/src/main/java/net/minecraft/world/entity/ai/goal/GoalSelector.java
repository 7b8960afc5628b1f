// Stand-in for Minecraft's GoalSelector: the goals of a mob by priority; each tick running goals that may no
// longer run stop, and usable goals start unless a running goal of higher priority holds one of their flags.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    /** addGoal(priority, goal) */
    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

    /** getAvailableGoals() */
    public Set<WrappedGoal> m_148105_() { return availableGoals; }

    /** tick() */
    public void m_25373_() {
        for (WrappedGoal wrapped : availableGoals.toArray(new WrappedGoal[0])) {
            if (wrapped.m_7620_() && !wrapped.m_8045_()) wrapped.m_8041_();
        }
        lockedFlags.entrySet().removeIf(e -> !e.getValue().m_7620_());
        for (WrappedGoal wrapped : availableGoals.stream().sorted(java.util.Comparator.comparingInt(WrappedGoal::m_26012_)).toArray(WrappedGoal[]::new)) {
            if (wrapped.m_7620_() || !availableGoals.contains(wrapped)) continue;
            boolean free = wrapped.m_7684_().stream().allMatch(f -> !lockedFlags.containsKey(f) || lockedFlags.get(f).m_26002_(wrapped));
            if (!free || !wrapped.m_8036_()) continue;
            for (Goal.Flag flag : wrapped.m_7684_()) {
                WrappedGoal holder = lockedFlags.get(flag);
                if (holder != null) holder.m_8041_();
                lockedFlags.put(flag, wrapped);
            }
            wrapped.m_8056_();
        }
        for (WrappedGoal wrapped : availableGoals.toArray(new WrappedGoal[0])) {
            if (wrapped.m_7620_()) wrapped.m_8037_();
        }
    }
}
