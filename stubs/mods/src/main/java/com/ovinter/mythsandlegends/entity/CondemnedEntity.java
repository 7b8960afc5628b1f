// Stand-in for mythsandlegends's CondemnedEntity.
package com.ovinter.mythsandlegends.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class CondemnedEntity extends Monster {
    public CondemnedEntity(EntityType<? extends CondemnedEntity> type, Level level) {
        super(type, level);
    }
}
