// Stand-in for Goety's RedstoneCube.
package com.Polarice3.Goety.common.entities.ally.golem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class RedstoneCube extends PathfinderMob {
    public RedstoneCube(EntityType<? extends RedstoneCube> type, Level level) {
        super(type, level);
    }
}
