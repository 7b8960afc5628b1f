// Stand-in for Goety Awaken's ArchIllusionerServant.
package com.k1sak1.goetyawaken.common.entities.ally.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class ArchIllusionerServant extends PathfinderMob {
    public ArchIllusionerServant(EntityType<? extends ArchIllusionerServant> type, Level level) {
        super(type, level);
    }
}
