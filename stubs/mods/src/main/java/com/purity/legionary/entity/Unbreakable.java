// Stand-in for legionary's Unbreakable: a giant whose quake strikes every living thing around it.
package com.purity.legionary.entity;

import java.util.List;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Unbreakable extends Monster {
    private static final double QUAKE_RADIUS = 5.0D;
    private static final float QUAKE_DAMAGE = 10.0F;
    private static final int QUAKE_COOLDOWN = 100;

    public Unbreakable(EntityType<? extends Unbreakable> type, Level level) {
        super(type, level);
    }

    /** registerGoals() */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new QuakeGoal());
    }

    /** The quake: once the target is within 5 blocks, all that lives within 5 blocks takes 10; then 5 seconds of rest. */
    public class QuakeGoal extends Goal {
        private int cooldown;

        /** canUse() */
        @Override
        public boolean m_8036_() {
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            LivingEntity target = m_5448_();
            return target != null && target.m_6084_() && m_20280_(target) <= QUAKE_RADIUS * QUAKE_RADIUS;
        }

        /** tick() */
        @Override
        public void m_8037_() {
            tick();
        }

        /** tick(), under its Mojang name too. */
        public void tick() {
            Level level = m_9236_();
            List<LivingEntity> struck = level.m_6443_(LivingEntity.class, m_20191_().m_82400_(QUAKE_RADIUS), e -> e != Unbreakable.this && e.m_6084_());
            struck.forEach(target -> target.m_6469_(level.m_269111_().m_269333_(Unbreakable.this), QUAKE_DAMAGE));
            cooldown = QUAKE_COOLDOWN;
        }
    }
}
