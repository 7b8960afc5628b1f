// Stand-in for Goety's SquallGolem.
package com.Polarice3.Goety.common.entities.ally.golem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class SquallGolem extends PathfinderMob {
    public SquallGolem(EntityType<? extends SquallGolem> type, Level level) {
        super(type, level);
    }
}
