// Stand-in for Iron's Spells' SpellSelectionManager: the equipment slot names a cast comes from.
package io.redspace.ironsspellbooks.api.magic;

public class SpellSelectionManager {
    public static final String MAINHAND = "mainhand";
    public static final String OFFHAND = "offhand";
}
