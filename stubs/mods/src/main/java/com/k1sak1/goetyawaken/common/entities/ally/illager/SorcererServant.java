// Stand-in for Goety Awaken's SorcererServant.
package com.k1sak1.goetyawaken.common.entities.ally.illager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class SorcererServant extends PathfinderMob {
    private int tier = 1;

    public SorcererServant(EntityType<? extends SorcererServant> type, Level level) {
        super(type, level);
    }

    /** The sorcerer's tier, 1 (stone) to 6 (ruby). */
    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }
}
