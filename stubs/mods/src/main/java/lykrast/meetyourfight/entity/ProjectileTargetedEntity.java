// Stand-in for Meet Your Fight's ProjectileTargetedEntity: a projectile that waits, rises for a while, then homes in on its target (SummonedDameFortunaProjectile extends it).
package lykrast.meetyourfight.entity;

import lykrast.meetyourfight.registry.ModEntities;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ProjectileTargetedEntity extends ProjectileBossAbstract {
    private static final float DAMAGE = 6.0F;

    private int delay;
    private int setupTime;
    @Nullable private Entity target;
    private double speed;
    private double angleOffset;
    private Vec3 motion = Vec3.f_82478_;

    public ProjectileTargetedEntity(EntityType<? extends ProjectileTargetedEntity> type, Level level) {
        super(type, level);
    }

    public ProjectileTargetedEntity(Level level, LivingEntity owner) {
        super(ModEntities.PROJECTILE_TARGETED.get(), level, owner);
    }

    /**
     * Waits delay ticks at (x, y, z), rises for setupTime ticks in the horizontal direction
     * angleOffset (radians), then flies at the target's middle at the given speed.
     */
    public void setUp(int delay, int setupTime, Entity target, double speed, double x, double y, double z, double angleOffset) {
        this.delay = delay;
        this.setupTime = setupTime;
        this.target = target;
        this.speed = speed;
        this.angleOffset = angleOffset;
        m_6034_(x, y, z);
    }

    @Nullable
    @Override
    protected Vec3 nextMotion() {
        if (delay > 0) {
            delay--;
            return null;
        }
        if (setupTime > 0) {
            setupTime--;
            return new Vec3(Math.cos(angleOffset), 1.0D, Math.sin(angleOffset)).m_82541_().m_82490_(speed * 0.5D);
        }
        // A removed target leaves the projectile on its last course.
        if (target != null && !target.m_213877_()) {
            Vec3 aim = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D).m_82546_(m_20182_());
            if (aim.m_82556_() > 1.0E-8) motion = aim.m_82541_().m_82490_(speed);
        }
        return motion;
    }

    @Override
    protected float getDamage(LivingEntity target, Entity owner) {
        return DAMAGE;
    }
}
