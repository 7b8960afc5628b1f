// Stand-in for Goety Awaken's WraithNecromancerServant.
package com.k1sak1.goetyawaken.common.entities.ally.undead.necromancer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class WraithNecromancerServant extends PathfinderMob {
    public WraithNecromancerServant(EntityType<? extends WraithNecromancerServant> type, Level level) {
        super(type, level);
    }
}
