// Stand-in for ars_nouveau's WildenChimera.
package com.hollingsworth.arsnouveau.common.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * No goals to move or attack here, unlike the mod's mob.
 */
public class WildenChimera extends Monster {
    public WildenChimera(EntityType<? extends WildenChimera> type, Level level) {
        super(type, level);
    }
}
