// Stand-in for Black Gold Alliance's BlackGoldBruiserEntity.
package com.jerotes.blackgoldalliance.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * No goals to move or attack here, unlike the mod's mob.
 */
public class BlackGoldBruiserEntity extends Monster {
    public BlackGoldBruiserEntity(EntityType<? extends BlackGoldBruiserEntity> type, Level level) {
        super(type, level);
    }
}
