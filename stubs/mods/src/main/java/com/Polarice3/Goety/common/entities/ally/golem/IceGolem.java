// Stand-in for Goety's IceGolem.
package com.Polarice3.Goety.common.entities.ally.golem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class IceGolem extends PathfinderMob {
    public IceGolem(EntityType<? extends IceGolem> type, Level level) {
        super(type, level);
    }
}
