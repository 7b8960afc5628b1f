// Stand-in for Goety's GraveGolem.
package com.Polarice3.Goety.common.entities.ally.undead;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class GraveGolem extends PathfinderMob {
    public GraveGolem(EntityType<? extends GraveGolem> type, Level level) {
        super(type, level);
    }
}
