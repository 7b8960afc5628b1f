// Stand-in for Goety's Endersent.
package com.Polarice3.Goety.common.entities.ally;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class Endersent extends PathfinderMob {
    public Endersent(EntityType<? extends Endersent> type, Level level) {
        super(type, level);
    }
}
