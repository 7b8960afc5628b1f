// Stand-in for Iron's Spells' SpellSlot: a spell data at an index of a container.
package io.redspace.ironsspellbooks.api.spells;

public record SpellSlot(SpellData spellData, int index) {
}
