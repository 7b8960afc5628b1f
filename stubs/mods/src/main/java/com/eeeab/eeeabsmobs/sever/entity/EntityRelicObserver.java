// Stand-in for EEEAB's Mobs' EntityRelicObserver: the relic observer that SummonedRelicObserver extends.
package com.eeeab.eeeabsmobs.sever.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityRelicObserver extends Monster {
    public EntityRelicObserver(EntityType<? extends EntityRelicObserver> type, Level level) {
        super(type, level);
    }
}
