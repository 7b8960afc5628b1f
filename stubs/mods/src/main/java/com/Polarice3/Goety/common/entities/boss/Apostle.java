// Stand-in for Goety's Apostle: the base of the apostle and the nether apostle, and whether it is in its second phase.
package com.Polarice3.Goety.common.entities.boss;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Apostle extends Monster {
    private boolean secondPhase;

    public Apostle(EntityType<? extends Apostle> type, Level level) {
        super(type, level);
    }

    public void setSecondPhase(boolean secondPhase) {
        this.secondPhase = secondPhase;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("SecondPhase", secondPhase);
    }
}
