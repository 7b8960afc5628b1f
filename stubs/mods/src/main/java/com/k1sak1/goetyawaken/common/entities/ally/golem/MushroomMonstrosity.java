// Stand-in for Goety Awaken's MushroomMonstrosity.
package com.k1sak1.goetyawaken.common.entities.ally.golem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class MushroomMonstrosity extends PathfinderMob {
    public MushroomMonstrosity(EntityType<? extends MushroomMonstrosity> type, Level level) {
        super(type, level);
    }
}
