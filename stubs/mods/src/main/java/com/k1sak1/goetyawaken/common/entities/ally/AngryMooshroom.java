// Stand-in for Goety Awaken's AngryMooshroom.
package com.k1sak1.goetyawaken.common.entities.ally;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class AngryMooshroom extends PathfinderMob {
    public AngryMooshroom(EntityType<? extends AngryMooshroom> type, Level level) {
        super(type, level);
    }
}
