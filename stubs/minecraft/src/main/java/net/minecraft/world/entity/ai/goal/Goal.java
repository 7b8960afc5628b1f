// Stand-in for Minecraft's Goal: one behaviour of a mob, started, ticked and stopped by its goal selector.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag { MOVE, LOOK, JUMP, TARGET }

    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    /** canUse() */
    public abstract boolean m_8036_();

    /** canContinueToUse() */
    public boolean m_8045_() { return m_8036_(); }

    /** isInterruptable() */
    public boolean m_6767_() { return true; }

    /** start() */
    public void m_8056_() {}

    /** stop() */
    public void m_8041_() {}

    /** requiresUpdateEveryTick() */
    public boolean m_183429_() { return false; }

    /** tick() */
    public void m_8037_() {}

    /** setFlags(flags) */
    public void m_7021_(EnumSet<Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    /** getFlags() */
    public EnumSet<Flag> m_7684_() { return flags; }

    /** adjustedTickDelay(ticks) */
    protected int m_183277_(int ticks) { return m_183429_() ? ticks : m_186073_(ticks); }

    /** reducedTickDelay(ticks) */
    protected static int m_186073_(int ticks) { return (ticks + 1) / 2; }
}
