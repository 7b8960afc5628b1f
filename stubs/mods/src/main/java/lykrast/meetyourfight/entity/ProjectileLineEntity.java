// Stand-in for Meet Your Fight's ProjectileLineEntity: a projectile that waits, then flies in a straight line (SummonedBellringerProjectile extends it).
package lykrast.meetyourfight.entity;

import lykrast.meetyourfight.registry.ModEntities;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ProjectileLineEntity extends ProjectileBossAbstract {
    private static final float DAMAGE = 6.0F;

    private int delay;
    private Vec3 velocity = Vec3.f_82478_;

    public ProjectileLineEntity(EntityType<? extends ProjectileLineEntity> type, Level level) {
        super(type, level);
    }

    public ProjectileLineEntity(Level level, LivingEntity owner) {
        super(ModEntities.PROJECTILE_LINE.get(), level, owner);
    }

    /** Waits delay ticks at (x, y, z), then moves by (dx, dy, dz) each tick. */
    public void setUp(int delay, double dx, double dy, double dz, double x, double y, double z) {
        this.delay = delay;
        this.velocity = new Vec3(dx, dy, dz);
        m_6034_(x, y, z);
    }

    /** Waits delay ticks at the start point, then flies from it toward the target point at the given speed. */
    public void setUpTowards(int delay, double startX, double startY, double startZ, double targetX, double targetY, double targetZ, double speed) {
        Vec3 direction = new Vec3(targetX - startX, targetY - startY, targetZ - startZ);
        Vec3 motion = direction.m_82556_() > 1.0E-8 ? direction.m_82541_().m_82490_(speed) : Vec3.f_82478_;
        setUp(delay, motion.f_82479_, motion.f_82480_, motion.f_82481_, startX, startY, startZ);
    }

    @Nullable
    @Override
    protected Vec3 nextMotion() {
        if (delay > 0) {
            delay--;
            return null;
        }
        return velocity;
    }

    @Override
    protected float getDamage(LivingEntity target, Entity owner) {
        return DAMAGE;
    }
}
