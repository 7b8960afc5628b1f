// Stand-in for Black Gold Alliance's BlackGoldMaulerEntity, a black gold piglin.
package com.jerotes.blackgoldalliance.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BlackGoldMaulerEntity extends Monster {
    public BlackGoldMaulerEntity(EntityType<? extends BlackGoldMaulerEntity> type, Level level) {
        super(type, level);
    }
}
