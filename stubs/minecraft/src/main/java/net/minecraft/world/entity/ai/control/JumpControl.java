// Stand-in for Minecraft's JumpControl: the mob jumps on its next step.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl {
    private final Mob mob;
    public JumpControl(Mob mob) {
        this.mob = mob;
    }

    /** jump(): the mob leaps up if it stands on ground. */
    public void jump() {
        if (mob.m_20096_()) mob.m_20256_(mob.m_20184_().m_82520_(0.0D, 0.42D, 0.0D));
    }
}
