// Stand-in for EEEAB's Mobs' EntityNamelessGuardian: the nameless guardian that SummonedNamelessGuardian extends.
package com.eeeab.eeeabsmobs.sever.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityNamelessGuardian extends Monster {
    public EntityNamelessGuardian(EntityType<? extends EntityNamelessGuardian> type, Level level) {
        super(type, level);
    }
}
