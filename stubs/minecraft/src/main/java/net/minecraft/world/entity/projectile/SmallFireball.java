// Stand-in for Minecraft's SmallFireball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class SmallFireball extends Fireball {
    public SmallFireball(EntityType<? extends SmallFireball> type, Level level) {
        super(type, level);
    }

    public SmallFireball(Level level, LivingEntity shooter, double dx, double dy, double dz) {
        super(EntityType.f_20527_, shooter, dx, dy, dz, level);
    }

    /** onHitEntity(result): what it hits takes 5 fireball damage and then burns for 5 seconds. */
    @Override
    protected void m_5790_(EntityHitResult result) {
        if (result.m_82443_().m_6469_(m_269291_().m_269093_(this, m_19749_()), 5.0F)) result.m_82443_().m_20254_(5);
    }

    /** onHit(result): the fireball is spent on whatever it hits. */
    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        m_146870_();
    }
}
