// Stand-in for Goety's ZombieServant: a zombie that serves its true owner.
package com.Polarice3.Goety.common.entities.ally.undead.zombie;

import com.Polarice3.Goety.api.entities.IOwned;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class ZombieServant extends PathfinderMob implements IOwned {
    /**
     * Plain field, never saved or synced; Goety tracks the owner by UUID.
     */
    private LivingEntity trueOwner;

    public ZombieServant(EntityType<? extends ZombieServant> type, Level level) {
        super(type, level);
    }

    @Override
    public LivingEntity getTrueOwner() { return trueOwner; }

    @Override
    public void setTrueOwner(LivingEntity owner) { trueOwner = owner; }
}
