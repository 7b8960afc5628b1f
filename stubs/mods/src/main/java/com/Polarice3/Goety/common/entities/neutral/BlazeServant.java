// Stand-in for Goety's BlazeServant.
package com.Polarice3.Goety.common.entities.neutral;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class BlazeServant extends PathfinderMob {
    public BlazeServant(EntityType<? extends BlazeServant> type, Level level) {
        super(type, level);
    }
}
