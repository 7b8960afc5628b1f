// Stand-in for Alex's Caves' ForsakenEntity: the forsaken that SummonedForsaken extends.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ForsakenEntity extends Monster {
    public ForsakenEntity(EntityType<? extends ForsakenEntity> type, Level level) {
        super(type, level);
    }
}
