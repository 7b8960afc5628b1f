/*
 * Marker interface with no members; summons are identified by type alone.
 */
package com.zaldator.spirit_mediumship_spell.entity.summons;

public interface IPercentStrikeSummon {}
