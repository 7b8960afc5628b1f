/*
 * Homing mine built on Meet Your Fight's SwampMineEntity. On each server tick it ages first and
 * then vanishes if the owner or target is missing or fails m_6084_. Otherwise it steps MINE_SPEED
 * toward the target, detonating when close, when a block lies within the step, when a non-friend
 * living entity touches it, or once MAX_LIFE_TICKS has passed. explode damages every non-friend in
 * range, with damage falling off by distance and credited to the owner, and then removes the mine.
 * owner and target are set only by the spawning constructor and are never written to the tag,
 * while lifeTicks is saved.
 */
package com.zaldator.spirit_mediumship_spell.entity.meetyourfight;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import javax.annotation.Nullable;

import lykrast.meetyourfight.config.MYFConfigValues;
import lykrast.meetyourfight.entity.SwampMineEntity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Meet Your Fight Swampjaw mine that homes in on its target and spares its
 * owner's chain.
 */
public class SummonedSwampMine extends SwampMineEntity {

    /**
     * Length of each tick's step. It also bounds the block check below.
     */
    private static final double MINE_SPEED = 1.0;
    /**
     * 20 * 10 = 200. Because lifeTicks is raised before the check, the mine explodes on the tick
     * it reaches 201.
     */
    private static final int MAX_LIFE_TICKS = 20 * 10;

    /**
     * Null when built through the EntityType constructor or after loading from a tag. In that case
     * the mine is removed on its first server tick, unless its saved age is already past the
     * limit.
     */
    @Nullable
    private LivingEntity owner;
    @Nullable
    private LivingEntity target;
    private int lifeTicks;

    public SummonedSwampMine(EntityType type, Level world) {
        super(type, world);
    }

    public SummonedSwampMine(Level world, LivingEntity owner, double x, double y, double z, @Nullable LivingEntity target) {
        this((EntityType) SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_SWAMP_MINE.get(), world);
        this.owner = owner;
        this.target = target;
        m_6034_(x, y, z);
        m_20242_(true);
    }

    @Override
    public void m_8119_() {
        // m_6075_ runs on both sides. Everything after the f_46443_ check is server-only.
        m_6075_();
        if (m_9236_().f_46443_) {
            return;
        }
        lifeTicks++;
        if (lifeTicks > MAX_LIFE_TICKS) {
            explode();
            return;
        }

        // Losing the target or the owner removes the mine through m_146870_ without calling
        // explode. That means no damage, particles or sound.
        if (target == null || !target.m_6084_() || owner == null || !owner.m_6084_()) {
            m_146870_();
            return;
        }

        Vec3 pos = m_20182_();
        Vec3 targetPos = target.m_146892_();
        Vec3 toTarget = targetPos.m_82546_(pos);
        double distanceSq = toTarget.m_82556_();

        // 0.81 is 0.9 squared, so the mine detonates within 0.9 of the point from
        // target.m_146892_().
        if (distanceSq < 0.81) {
            explode();
            return;
        }

        Vec3 step = toTarget.m_82541_().m_82490_(MINE_SPEED);
        Vec3 next = pos.m_82549_(step);
        // The ray checks block colliders and ignores fluids. If it hits a block whose point,
        // measured by m_82557_, is within the step's m_82556_, the mine explodes instead of moving
        // into it.
        BlockHitResult hit = m_9236_().m_45547_(new ClipContext(pos, next, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() == HitResult.Type.BLOCK && hit.m_82450_().m_82557_(pos) <= step.m_82556_()) {
            explode();
            return;
        }

        // Only entities in the mine's box grown by 0.3 count. Friends and entities failing m_6084_
        // are passed over.
        for (Entity entity : m_9236_().m_45933_(this, m_20191_().m_82400_(0.3))) {
            if (entity instanceof LivingEntity living && living.m_6084_() && !isFriend(entity)) {
                explode();
                return;
            }
        }

        // The motion set for the MoverType.SELF move is replaced with Vec3.f_82478_ right after
        // it. Each tick's step is therefore computed afresh from the current position.
        m_20256_(step);
        m_6478_(MoverType.SELF, step);
        m_20256_(Vec3.f_82478_);

        if (m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123762_, m_20185_(), m_20186_(), m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    protected void explode() {
        if (m_9236_().f_46443_) {
            m_146870_();
            return;
        }
        // Radius comes from SWAMPJAW_EXPLOSION times SWAMPJAW_MINE_DAMAGE_MULTIPLIER, floored at
        // 0.1 and then doubled. With 3 and 1.0, the radius is 6. baseRadius also scales the damage
        // below.
        float baseRadius = (float) (MYFConfigValues.SWAMPJAW_EXPLOSION * SummonConfig.SWAMPJAW_MINE_DAMAGE_MULTIPLIER.get());
        double radius = Math.max(baseRadius, 0.1F) * 2.0D;
        double radiusSq = radius * radius;
        ServerLevel serverLevel = m_9236_() instanceof ServerLevel sl ? sl : null;

        if (serverLevel != null) {
            for (LivingEntity entity : serverLevel.m_45976_(LivingEntity.class, m_20191_().m_82400_(radius))) {
                if (!entity.m_6084_() || isFriend(entity)) continue;
                double distSq = entity.m_20280_(this);
                if (distSq > radiusSq) continue;
                // Damage falls linearly from baseRadius * 4 at the centre to a 0.1 floor at the
                // edge. With baseRadius 3, radius 6 and an entity 3 away, normalized is 0.5 and
                // damage is 6.
                double normalized = 1.0D - (Math.sqrt(distSq) / radius);
                float damage = Math.max(0.1F, baseRadius * 4.0F * (float) normalized);
                // The owner is passed as both source entities when present. Otherwise the mine
                // stands in for both.
                DamageSource source = m_9236_().m_269111_().m_269036_(owner != null ? owner : this, owner != null ? owner : this);
                entity.m_6469_(source, damage);
            }
        }

        if (serverLevel != null) {
            serverLevel.m_8767_(ParticleTypes.f_123813_, m_20185_(), m_20186_(), m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
            serverLevel.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }

        // Reached on every server path, whether or not anything was hit.
        m_146870_();
    }

    /**
     * Friends are the mine itself, its owner, and anything SummonTargetProtection.isChainMember
     * links to the owner. With a null owner, only the mine counts as a friend.
     */
    private boolean isFriend(Entity entity) {
        if (entity == this || entity == owner) return true;
        if (owner != null && SummonTargetProtection.isChainMember(owner, entity)) return true;
        return false;
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Only lifeTicks is read back. owner and target stay null after loading.
        this.lifeTicks = tag.m_128451_("LifeTicks");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("LifeTicks", lifeTicks);
    }
}
