// Stand-in for Minecraft's TargetingConditions: whether one living entity may target another.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    /** DEFAULT */
    public static final TargetingConditions f_26872_ = new TargetingConditions(true);

    private final boolean isCombat;
    private double range = -1.0D;
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean isCombat) {
        this.isCombat = isCombat;
    }

    /** forCombat() */
    public static TargetingConditions m_148352_() { return new TargetingConditions(true); }

    /** range(distance) */
    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    /** selector(filter) */
    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    /** test(looker, target) */
    public boolean m_26885_(LivingEntity looker, LivingEntity target) {
        if (looker == target || !target.m_6084_() || target.m_20147_() && isCombat) return false;
        if (selector != null && !selector.test(target)) return false;
        if (looker != null) {
            if (isCombat && (!looker.m_6779_(target) || looker.m_7307_(target))) return false;
            // Minecraft scales range by the target's visibility, at least 2, and also checks line
            // of sight unless told not to.
            if (range > 0 && looker.m_20280_(target) > range * range) return false;
        }
        return true;
    }
}
