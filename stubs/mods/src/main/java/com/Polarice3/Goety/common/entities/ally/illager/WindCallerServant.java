// Stand-in for Goety's WindCallerServant.
package com.Polarice3.Goety.common.entities.ally.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class WindCallerServant extends PathfinderMob {
    public WindCallerServant(EntityType<? extends WindCallerServant> type, Level level) {
        super(type, level);
    }
}
