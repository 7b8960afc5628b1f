// Stand-in for Minecraft's Pillager.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class Pillager extends AbstractIllager implements RangedAttackMob {
    public Pillager(EntityType<? extends Pillager> type, Level level) {
        super(type, level);
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_33307_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.35D).m_22268_(Attributes.f_22276_, 24.0D)
                .m_22268_(Attributes.f_22281_, 5.0D).m_22268_(Attributes.f_22277_, 32.0D);
    }

    /** registerGoals(): it shoots its crossbow at its target from up to 8 blocks. */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(3, new RangedAttackGoal(this, 1.0D, 40, 8.0F));
    }

    /** performRangedAttack(target, velocity): the crossbow's arrow flies at the target, aimed a fifth of the distance above it. */
    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        Arrow arrow = new Arrow(m_9236_(), this);
        double dx = target.m_20185_() - m_20185_(), dz = target.m_20189_() - m_20189_();
        arrow.m_6686_(dx, target.m_20227_(0.3333333333333333D) - arrow.m_20186_() + Math.sqrt(dx * dx + dz * dz) * 0.2D, dz, 1.6F, 1.0F);
        m_9236_().m_7967_(arrow);
    }
}
