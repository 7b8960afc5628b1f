// Stand-in for mythsandlegends's BlackCharroEntity.
package com.ovinter.mythsandlegends.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BlackCharroEntity extends Monster {
    public BlackCharroEntity(EntityType<? extends BlackCharroEntity> type, Level level) {
        super(type, level);
    }
}
