/*
 * Makes a summoned swampjaw dash at its m_5448_ target and bite it. The goal may begin only when
 * the target is alive, no cooldown is left and the squared distance is within 16 (4 units). It
 * keeps running while the target lives and is not removed. Each m_8037_ call turns the look toward
 * the target, pushes the swampjaw at it at 0.55, and bites through m_7327_ when the boxes meet.
 */
package com.zaldator.spirit_mediumship_spell.entity.meetyourfight;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class SummonedSwampjawSwoopGoal extends Goal {
    private static final double MELEE_RANGE = 4.0;
    /**
     * Calls between bites; for example, a bite sets 25, the same call drops it to 24, and the next
     * bite can land 25 calls later.
     */
    private static final int BITE_COOLDOWN = 25;

    private final SummonedSwampjaw swampjaw;
    private int biteCooldown;

    public SummonedSwampjawSwoopGoal(SummonedSwampjaw swampjaw) {
        this.swampjaw = swampjaw;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = swampjaw.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        if (biteCooldown > 0) return false;
        return swampjaw.m_20280_(target) <= MELEE_RANGE * MELEE_RANGE;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = swampjaw.m_5448_();
        return target != null && target.m_6084_() && !target.m_213877_();
    }

    @Override
    public void m_8056_() {
        // Start and stop both clear the cooldown, so each engagement can bite on first contact.
        biteCooldown = 0;
    }

    @Override
    public void m_8041_() {
        biteCooldown = 0;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = swampjaw.m_5448_();
        if (target == null || !target.m_6084_()) return;

        swampjaw.m_21563_().m_24960_(target, 30.0F, 30.0F);

        Vec3 to = new Vec3(
                target.m_20185_() - swampjaw.m_20185_(),
                target.m_20188_() - swampjaw.m_20188_(),
                target.m_20189_() - swampjaw.m_20189_()
        );
        if (to.m_82556_() > 0.0001) {
            swampjaw.m_20256_(to.m_82541_().m_82490_(0.55));
        }

        // The swampjaw's box is widened with m_82400_(0.4) before the m_82381_ test, so a bite
        // lands slightly before the bodies touch.
        if (biteCooldown <= 0 && swampjaw.m_20191_().m_82400_(0.4).m_82381_(target.m_20191_())) {
            swampjaw.m_7327_(target);
            biteCooldown = BITE_COOLDOWN;
        }

        if (biteCooldown > 0) biteCooldown--;
    }
}
