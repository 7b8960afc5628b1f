// Stand-in for Goety's IOwned: a servant with a true owner.
package com.Polarice3.Goety.api.entities;

import net.minecraft.world.entity.LivingEntity;

public interface IOwned {
    LivingEntity getTrueOwner();

    /** Set by whoever spawns the servant, before it joins the level (the host's /summon ... owner). */
    void setTrueOwner(LivingEntity owner);
}
