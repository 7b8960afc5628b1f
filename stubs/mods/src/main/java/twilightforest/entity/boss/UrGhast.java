// Stand-in for Twilight Forest's UrGhast: the ur-ghast boss, a ghast, which SummonedTFUrGhast extends; it shoots
// fireballs at its target.
package twilightforest.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;

public class UrGhast extends Ghast implements RangedAttackMob {
    public UrGhast(EntityType<? extends UrGhast> type, Level level) {
        super(type, level);
    }

    /** registerGoals(): it shoots a fireball at its target from up to 64 blocks, every 3 seconds. */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(7, new RangedAttackGoal(this, 1.0D, 60, 64.0F));
    }

    /** performRangedAttack(target, velocity): a fireball flies at the target. */
    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        m_9236_().m_7967_(new SmallFireball(m_9236_(), this, target.m_20185_() - m_20185_(), target.m_20227_(0.5D) - m_20186_(), target.m_20189_() - m_20189_()));
    }
}
