// Stand-in for warwither's WarWitherEntity.
package com.jerotes.warwither.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * No goals to move or attack here, unlike the mod's mob.
 */
public class WarWitherEntity extends Monster {
    public WarWitherEntity(EntityType<? extends WarWitherEntity> type, Level level) {
        super(type, level);
    }
}
