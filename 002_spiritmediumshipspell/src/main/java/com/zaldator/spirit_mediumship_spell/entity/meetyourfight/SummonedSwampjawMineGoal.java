/*
 * Goal that flies the Swampjaw toward a point HOVER_HEIGHT above its target and fires one mine
 * once it is within HOVER_REACH of that point. It runs while the target passes m_6084_, is beyond
 * MELEE_RANGE, and the mine cooldown is 0. Firing sets the cooldown from
 * SWAMPJAW_MINE_INTERVAL_TICKS. m_8045_ reuses m_8036_, so that cooldown ends the goal right after
 * a shot.
 */
package com.zaldator.spirit_mediumship_spell.entity.meetyourfight;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Hovers the Swampjaw above its target and fires a summoned mine from there.
 */
public class SummonedSwampjawMineGoal extends Goal {
    private static final double MELEE_RANGE = 4.0;
    private static final double HOVER_HEIGHT = 8.0;
    private static final double HOVER_REACH = 2.0;

    private final SummonedSwampjaw swampjaw;

    public SummonedSwampjawMineGoal(SummonedSwampjaw swampjaw) {
        this.swampjaw = swampjaw;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = swampjaw.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        if (swampjaw.getMineCooldown() > 0) return false;
        // Squared comparison, so the target must be more than 4 away.
        return swampjaw.m_20280_(target) > MELEE_RANGE * MELEE_RANGE;
    }

    @Override
    public boolean m_8045_() {
        return m_8036_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = swampjaw.m_5448_();
        if (target == null || !target.m_6084_()) return;

        Vec3 hoverTarget = new Vec3(target.m_20185_(), target.m_20186_() + HOVER_HEIGHT, target.m_20189_());
        Vec3 toHover = hoverTarget.m_82546_(swampjaw.m_20182_());
        double distanceSq = toHover.m_82556_();

        // More than 2 from the hover point, the Swampjaw is pushed toward it at 0.6 per call and
        // does not fire. At 10 away it keeps closing in.
        if (distanceSq > HOVER_REACH * HOVER_REACH) {
            if (distanceSq > 1.0E-4) {
                swampjaw.m_20256_(toHover.m_82541_().m_82490_(0.6));
            }
            return;
        }

        // The zero vector passed to m_20334_ comes before shootMine, so the mine starts from a
        // still Swampjaw.
        swampjaw.m_20334_(0.0, 0.0, 0.0);
        swampjaw.shootMine(target);
        swampjaw.setMineCooldown(SummonConfig.SWAMPJAW_MINE_INTERVAL_TICKS.get());
    }
}
