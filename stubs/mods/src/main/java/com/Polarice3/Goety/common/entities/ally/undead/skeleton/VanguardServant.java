// Stand-in for Goety's VanguardServant.
package com.Polarice3.Goety.common.entities.ally.undead.skeleton;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class VanguardServant extends PathfinderMob {
    public VanguardServant(EntityType<? extends VanguardServant> type, Level level) {
        super(type, level);
    }
}
