// Stand-in for Goety's ObsidianMonolith.
package com.Polarice3.Goety.common.entities.neutral;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class ObsidianMonolith extends PathfinderMob {
    public ObsidianMonolith(EntityType<? extends ObsidianMonolith> type, Level level) {
        super(type, level);
    }
}
