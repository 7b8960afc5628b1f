// Stand-in for Traveloptics' VoidTomeEntity: the void tome that SummonedVoidTome extends.
package com.gametechbc.traveloptics.entity.mobs.void_tome;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class VoidTomeEntity extends Monster {
    public VoidTomeEntity(EntityType<? extends VoidTomeEntity> type, Level level) {
        super(type, level);
    }
}
