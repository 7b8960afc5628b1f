/*
 * Summoned Devourer body segment that sends every hit to DogDevourerBodyDamage.handle, along with
 * the head found by resolveHead. That shared handler returns the result, instead of this class
 * calling the parent's m_6469_ itself.
 */
package com.zaldator.spirit_mediumship_spell.entity.dog;

import com.zaldator.spirit_mediumship_spell.util.DogDevourerBodyDamage;

import it.yuruni.dog.entity.segment.DevourerSegmentEntity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Devourer Segment whose damage is handled together with the linked head.
 */
public class SummonedDogDevourerSegment extends DevourerSegmentEntity {

    public SummonedDogDevourerSegment(EntityType<? extends DevourerSegmentEntity> type, Level level) {
        super((EntityType) type, level);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return DogDevourerBodyDamage.handle(this, resolveHead(), source, amount);
    }
}
