// Stand-in for Goety Awaken's IllusionerServant.
package com.k1sak1.goetyawaken.common.entities.ally.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class IllusionerServant extends PathfinderMob {
    public IllusionerServant(EntityType<? extends IllusionerServant> type, Level level) {
        super(type, level);
    }
}
