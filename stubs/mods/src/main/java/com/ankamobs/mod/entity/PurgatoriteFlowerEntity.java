// Stand-in for anka_mobs's PurgatoriteFlowerEntity.
package com.ankamobs.mod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class PurgatoriteFlowerEntity extends Monster {
    public PurgatoriteFlowerEntity(EntityType<? extends PurgatoriteFlowerEntity> type, Level level) {
        super(type, level);
    }
}
