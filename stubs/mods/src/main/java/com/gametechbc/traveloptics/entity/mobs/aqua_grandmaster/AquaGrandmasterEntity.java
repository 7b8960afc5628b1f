// Stand-in for Traveloptics' AquaGrandmasterEntity: the aqua grandmaster that SummonedAquaGrandmaster extends.
package com.gametechbc.traveloptics.entity.mobs.aqua_grandmaster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class AquaGrandmasterEntity extends Monster {
    public AquaGrandmasterEntity(EntityType<? extends AquaGrandmasterEntity> type, Level level) {
        super(type, level);
    }
}
