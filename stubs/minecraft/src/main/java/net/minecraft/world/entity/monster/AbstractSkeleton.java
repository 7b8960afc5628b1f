// Stand-in for Minecraft's AbstractSkeleton: a monster that shoots.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
    protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_32166_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D);
    }

    /** performRangedAttack(target, velocity): an arrow flies straight at the target. */
    @Override
    public void m_6504_(net.minecraft.world.entity.LivingEntity target, float velocity) {
        net.minecraft.world.entity.projectile.AbstractArrow arrow = m_7932_(net.minecraft.world.item.ItemStack.f_41583_, velocity);
        arrow.m_6686_(target.m_20185_() - m_20185_(), target.m_20227_(0.3333333333333333D) - arrow.m_20186_(), target.m_20189_() - m_20189_(), 1.6F, 10.0F);
        m_9236_().m_7967_(arrow);
    }

    /** getArrow(stack, velocity) */
    protected net.minecraft.world.entity.projectile.AbstractArrow m_7932_(net.minecraft.world.item.ItemStack stack, float velocity) {
        return new net.minecraft.world.entity.projectile.Arrow(m_9236_(), this);
    }
}
