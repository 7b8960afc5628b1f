// Stand-in for Iron's Spells' GenericHurtByTargetGoal: the summon targets what hurt it, unless the attacker is to be ignored
// (its summoner); with alert others, the summoner's other summons nearby take the same target.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class GenericHurtByTargetGoal extends TargetGoal {
    private final Predicate<LivingEntity> toIgnoreDamage;
    private boolean alertSameType;
    private int timestamp;

    public GenericHurtByTargetGoal(PathfinderMob mob, Predicate<LivingEntity> toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    public GenericHurtByTargetGoal setAlertOthers() {
        this.alertSameType = true;
        return this;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = f_26135_.m_21188_();
        if (attacker == null || f_26135_.m_21213_() == timestamp || toIgnoreDamage.test(attacker)) return false;
        return m_26150_(attacker, TargetingConditions.m_148352_());
    }

    @Override
    public void m_8056_() {
        LivingEntity attacker = f_26135_.m_21188_();
        f_26135_.m_6710_(attacker);
        f_26137_ = attacker;
        timestamp = f_26135_.m_21213_();
        if (alertSameType && f_26135_ instanceof IMagicSummon summon) {
            for (Mob other : f_26135_.m_9236_().m_6443_(Mob.class, f_26135_.m_20191_().m_82400_(m_7623_()), m -> m != f_26135_ && m.m_5448_() == null)) {
                if (other instanceof IMagicSummon ally && ally.getSummoner() == summon.getSummoner() && !other.m_7307_(attacker)) other.m_6710_(attacker);
            }
        }
        super.m_8056_();
    }
}
