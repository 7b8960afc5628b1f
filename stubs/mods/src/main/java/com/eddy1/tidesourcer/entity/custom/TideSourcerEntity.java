// Stand-in for abyssal_corrupter's TideSourcerEntity.
package com.eddy1.tidesourcer.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class TideSourcerEntity extends Monster {
    public TideSourcerEntity(EntityType<? extends TideSourcerEntity> type, Level level) {
        super(type, level);
    }
}
