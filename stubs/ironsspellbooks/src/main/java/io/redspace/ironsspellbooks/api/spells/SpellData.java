// Stand-in for Iron's Spells' SpellData: a spell at a level, locked or removable.
package io.redspace.ironsspellbooks.api.spells;

import java.util.Objects;

public class SpellData {
    /**
     * EMPTY holds a null spell in this stub, while Iron's Spells fills it with its none spell.
     */
    public static final SpellData EMPTY = new SpellData(null, 0, false);

    private final AbstractSpell spell;
    private final int level;
    private final boolean locked;

    public SpellData(AbstractSpell spell, int level, boolean locked) {
        this.spell = spell;
        this.level = level;
        this.locked = locked;
    }

    public AbstractSpell getSpell() { return spell; }

    public int getLevel() { return level; }

    public boolean isLocked() { return locked; }

    public boolean canRemove() { return !locked; }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpellData d && d.spell == spell && d.level == level && d.locked == locked;
    }

    @Override
    public int hashCode() { return Objects.hash(spell, level, locked); }

    @Override
    public String toString() { return spell == null ? "empty" : spell.getSpellId() + " " + level; }
}
