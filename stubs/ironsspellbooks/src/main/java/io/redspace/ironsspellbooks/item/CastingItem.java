// Stand-in for Iron's Spells' CastingItem: an item that casts the selected spell (staves are casting items).
package io.redspace.ironsspellbooks.item;

import net.minecraft.world.item.Item;

public class CastingItem extends Item {
    public CastingItem(Item.Properties properties) {
        super(properties);
    }
}
