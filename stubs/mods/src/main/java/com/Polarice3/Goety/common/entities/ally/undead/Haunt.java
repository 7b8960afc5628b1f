// Stand-in for Goety's Haunt.
package com.Polarice3.Goety.common.entities.ally.undead;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class Haunt extends PathfinderMob {
    public Haunt(EntityType<? extends Haunt> type, Level level) {
        super(type, level);
    }
}
