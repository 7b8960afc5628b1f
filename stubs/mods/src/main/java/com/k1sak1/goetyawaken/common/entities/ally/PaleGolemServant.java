// Stand-in for Goety Awaken's PaleGolemServant.
package com.k1sak1.goetyawaken.common.entities.ally;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class PaleGolemServant extends PathfinderMob {
    public PaleGolemServant(EntityType<? extends PaleGolemServant> type, Level level) {
        super(type, level);
    }
}
