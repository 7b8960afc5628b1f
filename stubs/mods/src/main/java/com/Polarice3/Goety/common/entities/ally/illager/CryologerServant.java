// Stand-in for Goety's CryologerServant.
package com.Polarice3.Goety.common.entities.ally.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class CryologerServant extends PathfinderMob {
    public CryologerServant(EntityType<? extends CryologerServant> type, Level level) {
        super(type, level);
    }
}
