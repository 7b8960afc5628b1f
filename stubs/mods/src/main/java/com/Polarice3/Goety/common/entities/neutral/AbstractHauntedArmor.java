// Stand-in for Goety's AbstractHauntedArmor: the base of the haunted armor servants.
package com.Polarice3.Goety.common.entities.neutral;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class AbstractHauntedArmor extends PathfinderMob {
    protected AbstractHauntedArmor(EntityType<? extends AbstractHauntedArmor> type, Level level) {
        super(type, level);
    }
}
