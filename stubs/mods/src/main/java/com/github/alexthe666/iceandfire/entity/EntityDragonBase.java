// Stand-in for Ice and Fire's EntityDragonBase: a dragon and its age in ticks.
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class EntityDragonBase extends PathfinderMob {
    /**
     * A plain field that never advances here, unlike Ice and Fire, where a dragon's age grows each
     * tick.
     */
    private int ageInTicks;

    protected EntityDragonBase(EntityType<? extends EntityDragonBase> type, Level level) {
        super(type, level);
    }

    public void setAgeInTicks(int ageInTicks) {
        this.ageInTicks = ageInTicks;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("AgeTicks", ageInTicks);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        ageInTicks = tag.m_128451_("AgeTicks");
    }
}
