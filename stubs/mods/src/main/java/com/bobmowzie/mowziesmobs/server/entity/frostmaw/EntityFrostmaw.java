// Stand-in for Mowzie's Mobs' EntityFrostmaw: the frostmaw that SummonedFrostmaw extends.
package com.bobmowzie.mowziesmobs.server.entity.frostmaw;

import com.bobmowzie.mowziesmobs.server.entity.MowzieEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityFrostmaw extends MowzieEntity {
    public EntityFrostmaw(EntityType<? extends EntityFrostmaw> type, Level level) {
        super(type, level);
    }
}
