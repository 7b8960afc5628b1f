// Stand-in for Goety's Snareling.
package com.Polarice3.Goety.common.entities.ally;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class Snareling extends PathfinderMob {
    public Snareling(EntityType<? extends Snareling> type, Level level) {
        super(type, level);
    }
}
