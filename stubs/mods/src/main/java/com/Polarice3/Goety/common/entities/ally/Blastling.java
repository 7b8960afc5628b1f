// Stand-in for Goety's Blastling.
package com.Polarice3.Goety.common.entities.ally;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class Blastling extends PathfinderMob {
    public Blastling(EntityType<? extends Blastling> type, Level level) {
        super(type, level);
    }
}
