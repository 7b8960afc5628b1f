// Stand-in for Goety's StormCasterServant.
package com.Polarice3.Goety.common.entities.ally.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class StormCasterServant extends PathfinderMob {
    public StormCasterServant(EntityType<? extends StormCasterServant> type, Level level) {
        super(type, level);
    }
}
