// Stand-in for netherman's AzazelHumanEntity.
package com.benji.netherman.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class AzazelHumanEntity extends Monster {
    public AzazelHumanEntity(EntityType<? extends AzazelHumanEntity> type, Level level) {
        super(type, level);
    }
}
