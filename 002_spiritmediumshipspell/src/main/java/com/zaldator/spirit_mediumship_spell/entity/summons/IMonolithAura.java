/*
 * Summon that exposes an aura radius and a reduction value.
 */
package com.zaldator.spirit_mediumship_spell.entity.summons;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

public interface IMonolithAura extends IMagicSummon {
    float auraRadius();
    float reduction();
}
