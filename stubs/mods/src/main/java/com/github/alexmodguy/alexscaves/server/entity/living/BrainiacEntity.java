// Stand-in for Alex's Caves' BrainiacEntity: the brainiac that SummonedBrainiac extends.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BrainiacEntity extends Monster {
    public BrainiacEntity(EntityType<? extends BrainiacEntity> type, Level level) {
        super(type, level);
    }
}
