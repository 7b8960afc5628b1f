// Stand-in for Alex's Caves' HullbreakerEntity: the hullbreaker that SummonedHullbreaker extends.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class HullbreakerEntity extends Monster {
    public HullbreakerEntity(EntityType<? extends HullbreakerEntity> type, Level level) {
        super(type, level);
    }
}
