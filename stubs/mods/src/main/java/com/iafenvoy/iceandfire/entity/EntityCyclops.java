// Stand-in for Ice and Fire CE's EntityCyclops: a giant one-eyed monster.
package com.iafenvoy.iceandfire.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityCyclops extends Monster {
    public EntityCyclops(EntityType<? extends EntityCyclops> type, Level level) {
        super(type, level);
    }
}
