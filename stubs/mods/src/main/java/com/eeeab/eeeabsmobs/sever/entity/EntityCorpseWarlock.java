// Stand-in for EEEAB's Mobs' EntityCorpseWarlock: the corpse warlock that SummonedCorpseWarlock extends.
package com.eeeab.eeeabsmobs.sever.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityCorpseWarlock extends Monster {
    public EntityCorpseWarlock(EntityType<? extends EntityCorpseWarlock> type, Level level) {
        super(type, level);
    }
}
