// Stand-in for Goety Awaken's TormentorServant: a Goety servant of its true owner.
package com.k1sak1.goetyawaken.common.entities.ally.illager;

import com.Polarice3.Goety.api.entities.IOwned;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class TormentorServant extends PathfinderMob implements IOwned {
    private LivingEntity trueOwner;

    public TormentorServant(EntityType<? extends TormentorServant> type, Level level) {
        super(type, level);
    }

    @Override
    public LivingEntity getTrueOwner() { return trueOwner; }

    @Override
    public void setTrueOwner(LivingEntity owner) { trueOwner = owner; }
}
