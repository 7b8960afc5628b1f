// Stand-in for Mowzie's Mobs' MowzieEntity: the base of its creatures.
package com.bobmowzie.mowziesmobs.server.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class MowzieEntity extends PathfinderMob {
    protected MowzieEntity(EntityType<? extends MowzieEntity> type, Level level) {
        super(type, level);
    }
}
