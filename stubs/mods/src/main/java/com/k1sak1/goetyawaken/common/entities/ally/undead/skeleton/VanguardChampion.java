// Stand-in for Goety Awaken's VanguardChampion.
package com.k1sak1.goetyawaken.common.entities.ally.undead.skeleton;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class VanguardChampion extends PathfinderMob {
    public VanguardChampion(EntityType<? extends VanguardChampion> type, Level level) {
        super(type, level);
    }
}
