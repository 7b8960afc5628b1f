// Stand-in for Alex's Caves' DeepOneKnightEntity: the deep one knight that SummonedDeepOneKnight extends.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class DeepOneKnightEntity extends Monster {
    public DeepOneKnightEntity(EntityType<? extends DeepOneKnightEntity> type, Level level) {
        super(type, level);
    }
}
