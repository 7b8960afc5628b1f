// Stand-in for ydtwo's TwistedWardenEntity.
package com.yd2.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Adds no AI goals, unlike ydtwo's.
 */
public class TwistedWardenEntity extends Monster {
    public TwistedWardenEntity(EntityType<? extends TwistedWardenEntity> type, Level level) {
        super(type, level);
    }
}
