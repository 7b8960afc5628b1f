// Stand-in for EEEAB's Mobs' EntityCorpse: the corpse that SummonedCorpse extends.
package com.eeeab.eeeabsmobs.sever.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityCorpse extends Monster {
    public EntityCorpse(EntityType<? extends EntityCorpse> type, Level level) {
        super(type, level);
    }
}
