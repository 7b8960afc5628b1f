// Stand-in for Goety's Apostle: the base of the apostle and the nether apostle.
package com.Polarice3.Goety.common.entities.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Apostle extends Monster {
    public Apostle(EntityType<? extends Apostle> type, Level level) {
        super(type, level);
    }
}
