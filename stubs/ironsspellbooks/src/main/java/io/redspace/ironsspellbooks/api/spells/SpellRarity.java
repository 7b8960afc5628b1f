// Stand-in for Iron's Spells' SpellRarity.
package io.redspace.ironsspellbooks.api.spells;

public enum SpellRarity {
    COMMON, UNCOMMON, RARE, EPIC, LEGENDARY;

    /** The rarity as a number, common = 0. */
    public int getValue() { return ordinal(); }
}
