// Stand-in for Minecraft's Guardian.
package net.minecraft.world.entity.monster;

import java.util.EnumSet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

public class Guardian extends Monster {
    public Guardian(EntityType<? extends Guardian> type, Level level) {
        super(type, level);
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_32853_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22281_, 6.0D).m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22277_, 16.0D).m_22268_(Attributes.f_22276_, 30.0D);
    }

    /** registerGoals(): its beam, charged for 80 ticks (an elder guardian's for 60). */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(4, new GuardianAttackGoal(this, this instanceof ElderGuardian ? 60 : 80));
    }

    /** The guardian's beam: it stands facing its target while it charges, then the target takes its attack and it lets the target go. */
    static class GuardianAttackGoal extends Goal {
        private final Guardian guardian;
        private final int attackDuration;
        private int attackTime;

        GuardianAttackGoal(Guardian guardian, int attackDuration) {
            this.guardian = guardian;
            this.attackDuration = attackDuration;
            m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = guardian.m_5448_();
            // Minecraft's goal also needs line of sight and a target more than 3 blocks away; this
            // stub checks neither.
            return target != null && target.m_6084_();
        }

        @Override
        public void m_8056_() { attackTime = -10; }

        @Override
        public void m_8037_() {
            LivingEntity target = guardian.m_5448_();
            guardian.m_21573_().m_26573_();
            guardian.m_21563_().m_24960_(target, 90.0F, 90.0F);
            // Minecraft's beam adds a magic hit when it fires; here only the melee hit lands.
            if (++attackTime >= attackDuration) {
                guardian.m_7327_(target);
                guardian.m_6710_(null);
            }
        }
    }
}
