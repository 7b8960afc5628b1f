// Stand-in for Goety's IOwned: a servant with a true owner.
package com.Polarice3.Goety.api.entities;

import net.minecraft.world.entity.LivingEntity;

public interface IOwned {
    LivingEntity getTrueOwner();
}
