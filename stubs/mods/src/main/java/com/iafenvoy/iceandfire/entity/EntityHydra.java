// Stand-in for Ice and Fire CE's EntityHydra: a many-headed swamp monster.
package com.iafenvoy.iceandfire.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityHydra extends Monster {
    public EntityHydra(EntityType<? extends EntityHydra> type, Level level) {
        super(type, level);
    }
}
