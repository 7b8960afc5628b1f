// Stand-in for EEEAB's Mobs' EntityRelicEarthshaker: the relic earthshaker that SummonedRelicEarthshaker extends.
package com.eeeab.eeeabsmobs.sever.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityRelicEarthshaker extends Monster {
    public EntityRelicEarthshaker(EntityType<? extends EntityRelicEarthshaker> type, Level level) {
        super(type, level);
    }
}
