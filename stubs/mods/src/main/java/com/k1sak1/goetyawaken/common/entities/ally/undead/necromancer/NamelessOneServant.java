// Stand-in for Goety Awaken's NamelessOneServant.
package com.k1sak1.goetyawaken.common.entities.ally.undead.necromancer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class NamelessOneServant extends PathfinderMob {
    public NamelessOneServant(EntityType<? extends NamelessOneServant> type, Level level) {
        super(type, level);
    }
}
