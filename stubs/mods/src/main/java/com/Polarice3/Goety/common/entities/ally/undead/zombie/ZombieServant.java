// Stand-in for Goety's ZombieServant.
package com.Polarice3.Goety.common.entities.ally.undead.zombie;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class ZombieServant extends PathfinderMob {
    public ZombieServant(EntityType<? extends ZombieServant> type, Level level) {
        super(type, level);
    }
}
