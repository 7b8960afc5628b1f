// Stand-in for Mowzie's Mobs' MowzieLLibraryEntity: the base of the wroughtnaut, which the wroughtnaut mixin extends.
package com.bobmowzie.mowziesmobs.server.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class MowzieLLibraryEntity extends MowzieEntity {
    protected MowzieLLibraryEntity(EntityType<? extends MowzieLLibraryEntity> type, Level level) {
        super(type, level);
    }
}
