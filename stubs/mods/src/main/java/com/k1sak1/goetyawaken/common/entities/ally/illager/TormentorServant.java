// Stand-in for Goety Awaken's TormentorServant.
package com.k1sak1.goetyawaken.common.entities.ally.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class TormentorServant extends PathfinderMob {
    public TormentorServant(EntityType<? extends TormentorServant> type, Level level) {
        super(type, level);
    }
}
