// Stand-in for Black Gold Alliance's BlackGoldHunterEntity, a black gold piglin.
package com.jerotes.blackgoldalliance.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BlackGoldHunterEntity extends Monster {
    public BlackGoldHunterEntity(EntityType<? extends BlackGoldHunterEntity> type, Level level) {
        super(type, level);
    }
}
