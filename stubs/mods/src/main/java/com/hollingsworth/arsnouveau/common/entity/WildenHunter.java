// Stand-in for ars_nouveau's WildenHunter.
package com.hollingsworth.arsnouveau.common.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * No goals to move or attack here, unlike the mod's mob.
 */
public class WildenHunter extends Monster {
    public WildenHunter(EntityType<? extends WildenHunter> type, Level level) {
        super(type, level);
    }
}
