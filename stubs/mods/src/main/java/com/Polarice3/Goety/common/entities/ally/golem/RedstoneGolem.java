// Stand-in for Goety's RedstoneGolem.
package com.Polarice3.Goety.common.entities.ally.golem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class RedstoneGolem extends PathfinderMob {
    public RedstoneGolem(EntityType<? extends RedstoneGolem> type, Level level) {
        super(type, level);
    }
}
