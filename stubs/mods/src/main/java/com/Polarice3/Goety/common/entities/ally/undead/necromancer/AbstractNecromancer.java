// Stand-in for Goety's AbstractNecromancer: the base of the four necromancer servants.
package com.Polarice3.Goety.common.entities.ally.undead.necromancer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class AbstractNecromancer extends PathfinderMob {
    protected AbstractNecromancer(EntityType<? extends AbstractNecromancer> type, Level level) {
        super(type, level);
    }
}
