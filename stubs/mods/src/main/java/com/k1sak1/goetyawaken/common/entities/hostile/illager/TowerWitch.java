// Stand-in for Goety Awaken's TowerWitch.
package com.k1sak1.goetyawaken.common.entities.hostile.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class TowerWitch extends Monster {
    public TowerWitch(EntityType<? extends TowerWitch> type, Level level) {
        super(type, level);
    }
}
