// Stand-in for Goety Awaken's EnviokerServant.
package com.k1sak1.goetyawaken.common.entities.ally.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class EnviokerServant extends PathfinderMob {
    public EnviokerServant(EntityType<? extends EnviokerServant> type, Level level) {
        super(type, level);
    }
}
