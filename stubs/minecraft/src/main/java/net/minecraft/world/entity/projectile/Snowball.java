// Stand-in for Minecraft's Snowball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Snowball extends ThrowableItemProjectile {
    public Snowball(EntityType<? extends Snowball> type, Level level) {
        super(type, level);
    }

    public Snowball(Level level, net.minecraft.world.entity.LivingEntity shooter) {
        super(EntityType.f_20477_, shooter, level);
    }

    /** onHit(result): the snowball is spent on whatever it hits. */
    @Override
    protected void m_6532_(net.minecraft.world.phys.HitResult result) {
        super.m_6532_(result);
        m_146870_();
    }
}
