// Stand-in for Minecraft's AbstractHurtingProjectile: a projectile that flies straight along its power.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractHurtingProjectile extends Projectile {
    /** xPower, yPower, zPower */
    public double f_36813_, f_36814_, f_36815_;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
        m_20242_(true);
    }

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double dx, double dy, double dz, Level level) {
        this(type, level);
        m_5602_(shooter);
        m_7678_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), shooter.m_146908_(), shooter.m_146909_());
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length != 0.0D) {
            f_36813_ = dx / length * 0.1D;
            f_36814_ = dy / length * 0.1D;
            f_36815_ = dz / length * 0.1D;
        }
    }

    /** tick(): the power is added to the speed, it hits what is on its path (see hitOnPath), then flies on unless that spent it. */
    @Override
    public void m_8119_() {
        m_20256_(m_20184_().m_82520_(f_36813_, f_36814_, f_36815_));
        hitOnPath();
        if (!m_213877_()) super.m_8119_();
    }

    /** getInertia(): how much of its speed it keeps each tick. */
    protected float m_6884_() { return 0.95F; }
}
