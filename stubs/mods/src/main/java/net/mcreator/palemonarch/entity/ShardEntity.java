// Stand-in for pale_monarch's ShardEntity: a thrown shard that flies straight, hurts the first living thing it touches and then withers it.
package net.mcreator.palemonarch.entity;

import net.mcreator.palemonarch.init.PaleMonarchModEntities;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ShardEntity extends AbstractArrow {
    private static final int MAX_LIFE = 100;
    private static final float DAMAGE = 5.0F;
    private int life;

    public ShardEntity(EntityType<? extends ShardEntity> type, Level level) {
        super(type, level);
    }

    public ShardEntity(LivingEntity shooter, Level level) {
        super(PaleMonarchModEntities.SHARD.get(), shooter, level);
    }

    /** tick(): flies by its motion and hits the first living thing it touches (not its owner). */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_ || m_213877_()) return;
        if (++life > MAX_LIFE) {
            m_146870_();
            return;
        }
        Vec3 next = m_20182_().m_82549_(m_20184_());
        m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
        for (Entity entity : m_9236_().m_45933_(this, m_20191_().m_82400_(0.3D))) {
            if (entity instanceof LivingEntity && m_5603_(entity)) {
                m_5790_(new EntityHitResult(entity));
                return;
            }
        }
    }

    /** onHitEntity(result): 5 arrow damage by the owner, then the after-hit effects on a living target; the shard is spent. */
    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity owner = m_19749_();
        if (result.m_82443_() instanceof LivingEntity target) {
            target.m_6469_(m_9236_().m_269111_().m_269418_(this, owner != null ? owner : this), DAMAGE);
            m_7761_(target);
        }
        m_146870_();
    }

    /** doPostHurtEffects(target): the shard's frost withers what it hit for 5 seconds. */
    @Override
    protected void m_7761_(LivingEntity target) {
        target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
    }
}
