// Stand-in for Traveloptics' AquamancerEntity: the aquamancer that SummonedAquamancer extends.
package com.gametechbc.traveloptics.entity.mobs.aquamancer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class AquamancerEntity extends Monster {
    public AquamancerEntity(EntityType<? extends AquamancerEntity> type, Level level) {
        super(type, level);
    }
}
