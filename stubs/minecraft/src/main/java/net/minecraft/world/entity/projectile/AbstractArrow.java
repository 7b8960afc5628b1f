// Stand-in for Minecraft's AbstractArrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, net.minecraft.world.entity.LivingEntity shooter, Level level) {
        this(type, level);
        m_5602_(shooter);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
    }

    private byte pierceLevel;

    /** setPierceLevel(level) */
    public void m_36767_(byte pierceLevel) { this.pierceLevel = pierceLevel; }

    /** doPostHurtEffects(target): what an arrow does to a living target after hurting it. */
    protected void m_7761_(net.minecraft.world.entity.LivingEntity target) {}
}
