// Stand-in for Twilight Forest's Hydra: the hydra boss, a mob that is not a path finder, which SummonedTFHydra extends;
// its heads breathe fire at its target.
package twilightforest.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;

public class Hydra extends Mob implements RangedAttackMob {
    public Hydra(EntityType<? extends Hydra> type, Level level) {
        super(type, level);
    }

    /** registerGoals(): it breathes fire at its target from up to 16 blocks, every 2 seconds. */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0D, 40, 16.0F));
    }

    /** performRangedAttack(target, velocity): a fireball flies at the target. */
    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        m_9236_().m_7967_(new SmallFireball(m_9236_(), this, target.m_20185_() - m_20185_(), target.m_20227_(0.5D) - m_20186_(), target.m_20189_() - m_20189_()));
    }
}
