/*
 * Summoned Devourer tail that sends every hit through DogDevourerBodyDamage.handle with the head
 * from resolveHead. The handler's boolean is returned as is, so the segment and the tail follow
 * one damage rule.
 */
package com.zaldator.spirit_mediumship_spell.entity.dog;

import com.zaldator.spirit_mediumship_spell.util.DogDevourerBodyDamage;

import it.yuruni.dog.entity.segment.DevourerTailEntity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Devourer Tail whose damage is handled together with the linked head. See
 * {@link SummonedDogDevourerSegment}.
 */
public class SummonedDogDevourerTail extends DevourerTailEntity {

    public SummonedDogDevourerTail(EntityType<? extends DevourerTailEntity> type, Level level) {
        super((EntityType) type, level);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return DogDevourerBodyDamage.handle(this, resolveHead(), source, amount);
    }
}
