// Stand-in for Meet Your Fight's ProjectileBossAbstract: a boss projectile that moves by a motion its subclass gives and hurts the first living entity it touches.
package lykrast.meetyourfight.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ProjectileBossAbstract extends Projectile {
    /** Ticks after which an unspent projectile is removed. */
    private static final int MAX_LIFE = 200;

    private int life;

    protected ProjectileBossAbstract(EntityType<? extends ProjectileBossAbstract> type, Level level) {
        super(type, level);
    }

    protected ProjectileBossAbstract(EntityType<? extends ProjectileBossAbstract> type, Level level, LivingEntity owner) {
        this(type, level);
        m_5602_(owner);
        m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1D, owner.m_20189_());
    }

    /** The motion for this tick, or null while the projectile still waits. */
    @Nullable
    protected abstract Vec3 nextMotion();

    protected abstract float getDamage(LivingEntity target, Entity owner);

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) return;
        if (++life > MAX_LIFE) {
            m_146870_();
            return;
        }
        Vec3 motion = nextMotion();
        if (motion == null) return;
        Vec3 next = m_20182_().m_82549_(motion);
        m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
        Entity owner = m_19749_();
        for (Entity entity : m_9236_().m_45933_(this, m_20191_().m_82400_(0.3D))) {
            if (entity != owner && entity instanceof LivingEntity living && living.m_6084_()) {
                m_5790_(new EntityHitResult(entity));
                return;
            }
        }
    }

    /** onHitEntity(result): the living entity hit takes getDamage, and the projectile is spent. */
    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity owner = m_19749_();
        if (result.m_82443_() instanceof LivingEntity target) {
            target.m_6469_(m_269291_().m_269390_(this, owner instanceof LivingEntity thrower ? thrower : null), getDamage(target, owner));
        }
        m_146870_();
    }
}
