// Stand-in for the Dog mod's DevourerPhaseGoal: the Devourer head's flight, circling while idle, chasing its target with a committed turn, and a laser phase.
package it.yuruni.dog.entity.boss.goals;

import it.yuruni.dog.entity.boss.DevourerHeadEntity;
import it.yuruni.dog.entity.boss.DevourerPhase;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class DevourerPhaseGoal extends Goal {
    private static final double CHASE_RANGE_SQ = 64.0D * 64.0D;
    private static final double LASER_RANGE_SQ = 32.0D * 32.0D;
    private static final double IDLE_RADIUS = 16.0D;
    private static final double IDLE_HEIGHT = 8.0D;
    /** Ticks of motion the aim leads the target by. */
    private static final double AIM_LEAD = 5.0D;
    private static final int CHASE_TICKS = 200;
    private static final int LASER_TICKS = 60;
    private static final int LASER_HIT_INTERVAL = 10;
    private static final float LASER_DAMAGE = 4.0F;

    private final DevourerHeadEntity head;
    private Vec3 home = Vec3.f_82478_;
    private double idleAngle;
    private int phaseTicks;

    public DevourerPhaseGoal(DevourerHeadEntity head) {
        this.head = head;
    }

    /** canUse() */
    @Override
    public boolean m_8036_() {
        return head.m_6084_();
    }

    /** start(): the head circles where the goal started while it has nothing to chase. */
    @Override
    public void m_8056_() {
        home = head.m_20182_();
    }

    /** tick() */
    @Override
    public void m_8037_() {
        double speed = head.m_21133_(Attributes.f_22279_) * (head.isPhaseTwo() ? 2.5D : 2.0D);
        // At half health the Devourer enters its second phase, once.
        if (!head.isPhaseTwo() && head.m_21223_() <= head.m_21233_() * 0.5F) {
            head.enterPhaseTwo();
        }
        LivingEntity target = head.m_5448_();
        if (target == null || !target.m_6084_() || head.m_20280_(target) > CHASE_RANGE_SQ) {
            tickIdle(target != null && target.m_6084_() ? target : null);
            return;
        }
        if (head.getPhase() == DevourerPhase.LASER) {
            tickLaser(target);
        } else {
            tickPassive(target);
            steerWithCommit(target, speed, 10.0D, head.isPhaseTwo());
        }
    }

    /** Circles its home, or a target too far away to chase. */
    private void tickIdle(@Nullable LivingEntity target) {
        Vec3 center = target != null ? target.m_20182_() : home;
        idleAngle += 0.05D;
        Vec3 point = center.m_82520_(Math.cos(idleAngle) * IDLE_RADIUS, IDLE_HEIGHT, Math.sin(idleAngle) * IDLE_RADIUS);
        Vec3 toPoint = point.m_82546_(head.m_20182_());
        if (toPoint.m_82556_() > 1.0E-4D) head.m_20256_(liftFromGround(toPoint.m_82541_().m_82490_(0.4D)));
    }

    /** A head on the ground never steers further down. */
    private Vec3 liftFromGround(Vec3 dir) {
        return head.m_20096_() && dir.f_82480_ < 0.2D ? new Vec3(dir.f_82479_, 0.2D, dir.f_82481_) : dir;
    }

    /** Where the target's eyes will be a few ticks ahead. */
    private Vec3 predictAim(LivingEntity target) {
        return target.m_146892_().m_82549_(target.m_20184_().m_82490_(AIM_LEAD));
    }

    /**
     * Turns the head's course toward the predicted aim by at most turnRateDeg a tick and flies at
     * speed; surging charges go half again as fast while the target is over 16 blocks away. A
     * head touching its target bites it.
     */
    private void steerWithCommit(LivingEntity target, double speed, double turnRateDeg, boolean surgeCharges) {
        Vec3 wanted = predictAim(target).m_82546_(head.m_20182_());
        if (wanted.m_82556_() < 1.0E-4D) return;
        wanted = wanted.m_82541_();
        Vec3 current = head.m_20184_();
        double turn = Math.min(1.0D, Math.toRadians(turnRateDeg));
        Vec3 heading = current.m_82556_() < 1.0E-4D ? wanted : current.m_82541_().m_82490_(1.0D - turn).m_82549_(wanted.m_82490_(turn)).m_82541_();
        double pace = surgeCharges && head.m_20280_(target) > 256.0D ? speed * 1.5D : speed;
        head.m_20256_(liftFromGround(heading.m_82490_(pace)));
        if (head.m_20191_().m_82400_(0.5D).m_82381_(target.m_20191_())) head.m_7327_(target);
    }

    /** Chasing a target within laser range long enough switches to the laser. */
    private void tickPassive(LivingEntity target) {
        if (head.m_20280_(target) <= LASER_RANGE_SQ && ++phaseTicks >= CHASE_TICKS) {
            transitionTo(DevourerPhase.LASER);
        }
    }

    /** Hovers, faces the target and burns it every half second, then goes back to chasing. */
    private void tickLaser(LivingEntity target) {
        head.m_20256_(Vec3.f_82478_);
        head.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (++phaseTicks % LASER_HIT_INTERVAL == 0) {
            target.m_6469_(head.m_269291_().m_269104_(head, head), LASER_DAMAGE);
        }
        if (phaseTicks >= LASER_TICKS) transitionTo(DevourerPhase.CHASE);
    }

    private void transitionTo(DevourerPhase phase) {
        phaseTicks = 0;
        head.setPhase(phase);
    }
}
