// Stand-in for Goety's IceologerServant.
package com.Polarice3.Goety.common.entities.ally.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class IceologerServant extends PathfinderMob {
    public IceologerServant(EntityType<? extends IceologerServant> type, Level level) {
        super(type, level);
    }
}
