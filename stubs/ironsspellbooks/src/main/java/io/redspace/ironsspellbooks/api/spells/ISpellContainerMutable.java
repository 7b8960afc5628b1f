// Stand-in for Iron's Spells' ISpellContainerMutable: a container being edited.
package io.redspace.ironsspellbooks.api.spells;

public interface ISpellContainerMutable extends ISpellContainer {
    /** Puts a spell in an empty slot; false when the index is out of range or taken. */
    boolean addSpellAtIndex(AbstractSpell spell, int level, int index, boolean locked);

    /** Empties a slot; false when it was empty. */
    boolean removeSpellAtIndex(int index);

    ISpellContainer toImmutable();
}
