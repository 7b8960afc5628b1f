// Stand-in for Goety Awaken's PreacherServant.
package com.k1sak1.goetyawaken.common.entities.ally.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class PreacherServant extends PathfinderMob {
    public PreacherServant(EntityType<? extends PreacherServant> type, Level level) {
        super(type, level);
    }
}
