// Stand-in for Black Gold Alliance's BlackGoldButcherEntity.
package com.jerotes.blackgoldalliance.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * No goals to move or attack here, unlike the mod's mob.
 */
public class BlackGoldButcherEntity extends Monster {
    public BlackGoldButcherEntity(EntityType<? extends BlackGoldButcherEntity> type, Level level) {
        super(type, level);
    }
}
