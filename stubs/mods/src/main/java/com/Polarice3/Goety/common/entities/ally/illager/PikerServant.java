// Stand-in for Goety's PikerServant.
package com.Polarice3.Goety.common.entities.ally.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class PikerServant extends PathfinderMob {
    public PikerServant(EntityType<? extends PikerServant> type, Level level) {
        super(type, level);
    }
}
