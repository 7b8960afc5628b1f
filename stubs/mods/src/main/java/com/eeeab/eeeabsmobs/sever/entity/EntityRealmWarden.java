// Stand-in for EEEAB's Mobs' EntityRealmWarden: the realm warden that SummonedRealmWarden extends.
package com.eeeab.eeeabsmobs.sever.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityRealmWarden extends Monster {
    public EntityRealmWarden(EntityType<? extends EntityRealmWarden> type, Level level) {
        super(type, level);
    }
}
