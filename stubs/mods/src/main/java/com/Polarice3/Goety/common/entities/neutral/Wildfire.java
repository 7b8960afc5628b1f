// Stand-in for Goety's Wildfire.
package com.Polarice3.Goety.common.entities.neutral;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Wildfire extends PathfinderMob {
    private int summonCooldown;

    public Wildfire(EntityType<? extends Wildfire> type, Level level) {
        super(type, level);
    }

    /** Ticks left before the wildfire may call blaze servants again. */
    public int getSummonCooldown() {
        return summonCooldown;
    }

    public void setSummonCooldown(int summonCooldown) {
        this.summonCooldown = summonCooldown;
    }

    /** tick(): the summon cooldown counts down once a tick. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (summonCooldown > 0) summonCooldown--;
    }
}
