/*
 * Lets an entity answer whether it is a minion of a given chain owner.
 */
package com.zaldator.spirit_mediumship_spell.entity.summons;

import net.minecraft.world.entity.Entity;

public interface SMSChainMinion {
    boolean isSMSMinionOf(final Entity chainOwner);
}
