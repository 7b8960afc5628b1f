/*
 * An arrow for summons that calls m_36767_ with 127 when built and never takes its living owner or
 * that owner's m_7307_ allies as a hit candidate.
 */
package com.zaldator.spirit_mediumship_spell.entity.vanilla;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class SummonedSkeletonArrow extends Arrow {
    public SummonedSkeletonArrow(Level level, LivingEntity shooter) {
        super(level, shooter);
        this.m_36767_((byte)127);
    }

    protected boolean m_5603_(Entity entity) {
        Entity owner = this.m_19749_();
        return super.m_5603_(entity) && (!(owner instanceof LivingEntity) || entity != owner && !((LivingEntity)owner).m_7307_(entity));
    }
}
