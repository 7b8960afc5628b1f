// Stand-in for Goety's Minister.
package com.Polarice3.Goety.common.entities.hostile.illagers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class Minister extends Monster {
    public Minister(EntityType<? extends Minister> type, Level level) {
        super(type, level);
    }
}
