// Stand-in for Goety's RedstoneMonstrosity.
package com.Polarice3.Goety.common.entities.ally.golem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class RedstoneMonstrosity extends PathfinderMob {
    public RedstoneMonstrosity(EntityType<? extends RedstoneMonstrosity> type, Level level) {
        super(type, level);
    }
}
