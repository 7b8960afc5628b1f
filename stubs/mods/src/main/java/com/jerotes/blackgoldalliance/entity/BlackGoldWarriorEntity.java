// Stand-in for Black Gold Alliance's BlackGoldWarriorEntity, a black gold piglin.
package com.jerotes.blackgoldalliance.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BlackGoldWarriorEntity extends Monster {
    public BlackGoldWarriorEntity(EntityType<? extends BlackGoldWarriorEntity> type, Level level) {
        super(type, level);
    }
}
