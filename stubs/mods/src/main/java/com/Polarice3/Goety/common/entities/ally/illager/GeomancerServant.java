// Stand-in for Goety's GeomancerServant.
package com.Polarice3.Goety.common.entities.ally.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class GeomancerServant extends PathfinderMob {
    public GeomancerServant(EntityType<? extends GeomancerServant> type, Level level) {
        super(type, level);
    }
}
