// Stand-in for Ice and Fire CE's EntityDragonBase: the dragons' common base.
package com.iafenvoy.iceandfire.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class EntityDragonBase extends PathfinderMob {
    protected EntityDragonBase(EntityType<? extends EntityDragonBase> type, Level level) {
        super(type, level);
    }
}
