// Stand-in for Alex's Caves' AtlatitanEntity: the atlatitan that SummonedAtlatitan extends.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class AtlatitanEntity extends Monster {
    public AtlatitanEntity(EntityType<? extends AtlatitanEntity> type, Level level) {
        super(type, level);
    }
}
