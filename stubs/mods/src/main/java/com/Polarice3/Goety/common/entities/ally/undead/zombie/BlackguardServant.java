// Stand-in for Goety's BlackguardServant.
package com.Polarice3.Goety.common.entities.ally.undead.zombie;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class BlackguardServant extends PathfinderMob {
    public BlackguardServant(EntityType<? extends BlackguardServant> type, Level level) {
        super(type, level);
    }
}
