// Stand-in for Minecraft's WrappedGoal: a goal with its priority and whether it runs.
package net.minecraft.world.entity.ai.goal;

/**
 * Unlike Minecraft, requiresUpdateEveryTick and setFlags are not passed to the wrapped goal, so
 * the former always gives false.
 */
public class WrappedGoal extends Goal {
    private final Goal goal;
    private final int priority;
    private boolean running;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    /** canBeReplacedBy(other) */
    public boolean m_26002_(WrappedGoal other) { return m_6767_() && other.m_26012_() < m_26012_(); }

    @Override
    public boolean m_8036_() { return goal.m_8036_(); }

    @Override
    public boolean m_8045_() { return goal.m_8045_(); }

    @Override
    public boolean m_6767_() { return goal.m_6767_(); }

    @Override
    public void m_8056_() {
        if (running) return;
        running = true;
        goal.m_8056_();
    }

    @Override
    public void m_8041_() {
        if (!running) return;
        running = false;
        goal.m_8041_();
    }

    @Override
    public void m_8037_() { goal.m_8037_(); }

    @Override
    public java.util.EnumSet<Flag> m_7684_() { return goal.m_7684_(); }

    /** isRunning() */
    public boolean m_7620_() { return running; }

    /** getPriority() */
    public int m_26012_() { return priority; }

    /** getGoal() */
    public Goal m_26015_() { return goal; }
}
