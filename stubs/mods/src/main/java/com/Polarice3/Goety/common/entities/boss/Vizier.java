// Stand-in for Goety's Vizier.
package com.Polarice3.Goety.common.entities.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class Vizier extends Monster {
    public Vizier(EntityType<? extends Vizier> type, Level level) {
        super(type, level);
    }
}
