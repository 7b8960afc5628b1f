// Stand-in for Ice and Fire CE's EntityIceDragon.
package com.iafenvoy.iceandfire.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityIceDragon extends EntityDragonBase {
    public EntityIceDragon(EntityType<? extends EntityIceDragon> type, Level level) {
        super(type, level);
    }
}
