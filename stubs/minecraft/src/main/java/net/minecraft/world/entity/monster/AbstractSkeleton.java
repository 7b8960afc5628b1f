// Stand-in for Minecraft's AbstractSkeleton: a monster that shoots.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
    protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_32166_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D);
    }

    /** registerGoals(): with a bow in hand it shoots its target from up to 15 blocks, else it fights in melee. */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(4, new RangedAttackGoal(this, 1.0D, 40, 15.0F) {
            @Override
            public boolean m_8036_() { return super.m_8036_() && m_21205_().m_150930_(Items.f_42411_); }
        });
        f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.2D, false) {
            @Override
            public boolean m_8036_() { return super.m_8036_() && !m_21205_().m_150930_(Items.f_42411_); }
        });
    }

    /** performRangedAttack(target, velocity): an arrow flies at the target, aimed a fifth of the distance above it against its fall. */
    @Override
    public void m_6504_(net.minecraft.world.entity.LivingEntity target, float velocity) {
        net.minecraft.world.entity.projectile.AbstractArrow arrow = m_7932_(net.minecraft.world.item.ItemStack.f_41583_, velocity);
        double dx = target.m_20185_() - m_20185_(), dz = target.m_20189_() - m_20189_();
        arrow.m_6686_(dx, target.m_20227_(0.3333333333333333D) - arrow.m_20186_() + Math.sqrt(dx * dx + dz * dz) * 0.2D, dz, 1.6F, 10.0F);
        m_9236_().m_7967_(arrow);
    }

    /** getArrow(stack, velocity) */
    protected net.minecraft.world.entity.projectile.AbstractArrow m_7932_(net.minecraft.world.item.ItemStack stack, float velocity) {
        return new net.minecraft.world.entity.projectile.Arrow(m_9236_(), this);
    }
}
