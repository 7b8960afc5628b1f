package com.zaldator.spirit_mediumship_spell.util;

import net.minecraft.world.entity.Entity;

/**
 * Cleanup helper for Servant dismissal. This delegates to {@link SummonRecallHelper}.
 */
public final class GoetyServantMinionCleaner {

    private GoetyServantMinionCleaner() {
    }

    /**
     * Dismisses all minions of a master via {@link SummonRecallHelper#recallMinionsOf}.
     */
    public static void dismissMinionsOf(Entity master) {
        // All dismissal behavior lives in SummonRecallHelper; this method adds nothing of its own.
        SummonRecallHelper.recallMinionsOf(master);
    }
}
