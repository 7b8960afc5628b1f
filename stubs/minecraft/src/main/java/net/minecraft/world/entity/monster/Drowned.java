// Stand-in for Minecraft's Drowned.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Drowned extends Zombie implements RangedAttackMob {
    public Drowned(EntityType<? extends Drowned> type, Level level) {
        super(type, level);
    }

    /** registerGoals(): with a trident in hand it throws it at its target from up to 10 blocks, else it fights as a zombie. */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0D, 40, 10.0F) {
            @Override
            public boolean m_8036_() { return super.m_8036_() && m_21205_().m_150930_(Items.f_42713_); }
        });
        super.m_8099_();
    }

    /** convertsInWater(): a drowned stays one. */
    @Override
    protected boolean m_7593_() { return false; }

    /** performRangedAttack(target, velocity): the drowned's own throw is in its summons. */
    @Override
    public void m_6504_(net.minecraft.world.entity.LivingEntity target, float velocity) {}
}
