// Stand-in for Black Gold Alliance's BlackGoldCavalryEntity, a black gold piglin.
package com.jerotes.blackgoldalliance.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BlackGoldCavalryEntity extends Monster {
    public BlackGoldCavalryEntity(EntityType<? extends BlackGoldCavalryEntity> type, Level level) {
        super(type, level);
    }
}
