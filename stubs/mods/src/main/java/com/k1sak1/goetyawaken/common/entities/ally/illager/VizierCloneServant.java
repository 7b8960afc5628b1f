// Stand-in for Goety Awaken's VizierCloneServant.
package com.k1sak1.goetyawaken.common.entities.ally.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class VizierCloneServant extends PathfinderMob {
    public VizierCloneServant(EntityType<? extends VizierCloneServant> type, Level level) {
        super(type, level);
    }
}
