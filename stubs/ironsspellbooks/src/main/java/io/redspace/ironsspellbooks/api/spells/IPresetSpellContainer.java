// Stand-in for Iron's Spells' IPresetSpellContainer: an item that makes its own spell container.
package io.redspace.ironsspellbooks.api.spells;

import net.minecraft.world.item.ItemStack;

public interface IPresetSpellContainer {
    void initializeSpellContainer(ItemStack stack);
}
