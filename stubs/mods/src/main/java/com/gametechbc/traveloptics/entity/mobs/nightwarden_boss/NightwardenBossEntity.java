// Stand-in for Traveloptics' NightwardenBossEntity: the nightwarden that SummonedNightwarden extends.
package com.gametechbc.traveloptics.entity.mobs.nightwarden_boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class NightwardenBossEntity extends Monster {
    public NightwardenBossEntity(EntityType<? extends NightwardenBossEntity> type, Level level) {
        super(type, level);
    }
}
