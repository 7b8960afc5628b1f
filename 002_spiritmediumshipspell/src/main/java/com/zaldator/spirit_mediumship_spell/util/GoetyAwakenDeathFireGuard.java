package com.zaldator.spirit_mediumship_spell.util;

import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedNamelessOneServant;
import com.k1sak1.goetyawaken.common.entities.projectiles.DeathFire;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/**
 * Cancels Death Fire projectiles joining the level when they are owned by a
 * summoned Nameless One servant. Other Death Fire is left untouched.
 */
public final class GoetyAwakenDeathFireGuard {
    private GoetyAwakenDeathFireGuard() {
    }

    /**
     * Cancelling the join keeps the projectile out of the level. A Death Fire with no owner, or
     * with any other owner, is let through.
     */
    public static void cancelForSummoned(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof DeathFire deathFire)) return;
        Entity owner = deathFire.getOwner();
        if (owner instanceof SummonedNamelessOneServant) {
            event.setCanceled(true);
        }
    }
}
