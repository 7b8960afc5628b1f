// Stand-in for Ice and Fire's EntityLightningDragon.
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * No lightning breath here, unlike Ice and Fire's lightning dragon.
 */
public class EntityLightningDragon extends EntityDragonBase {
    public EntityLightningDragon(EntityType<? extends EntityLightningDragon> type, Level level) {
        super(type, level);
    }
}
