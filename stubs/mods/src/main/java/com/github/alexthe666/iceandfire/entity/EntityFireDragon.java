// Stand-in for Ice and Fire's EntityFireDragon.
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * No fire breath here, unlike Ice and Fire's fire dragon.
 */
public class EntityFireDragon extends EntityDragonBase {
    public EntityFireDragon(EntityType<? extends EntityFireDragon> type, Level level) {
        super(type, level);
    }
}
