/*
 * A summon's snowball that deals 7.5 damage only when its owner is living and the target is
 * living, is not the owner and is not allied to the owner. Any entity hit plays a sound and
 * removes the snowball. m_5603_ drops the owner's allies as candidates beforehand.
 */
package com.zaldator.spirit_mediumship_spell.entity.vanilla;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class SummonedGoodSoulSnowball extends Snowball {
    public SummonedGoodSoulSnowball(Level level, LivingEntity thrower) {
        super(level, thrower);
    }

    protected void m_5790_(EntityHitResult hitResult) {
        Entity owner = this.m_19749_();
        Entity target = hitResult.m_82443_();
        if (owner instanceof LivingEntity livingOwner) {
            // A null or non-living owner means no damage at all, yet the sound and removal below
            // still happen.
            if (target instanceof LivingEntity && target != owner && !livingOwner.m_7307_(target)) {
                target.m_6469_(this.m_269291_().m_269390_(this, livingOwner), 7.5F);
            }
        }

        this.m_5496_(SoundEvents.f_12473_, 0.4F, 1.2F);
        this.m_146870_();
    }

    protected boolean m_5603_(Entity entity) {
        Entity owner = this.m_19749_();
        return super.m_5603_(entity) && (!(owner instanceof LivingEntity) || !((LivingEntity)owner).m_7307_(entity));
    }
}
