// Stand-in for Iron's Spells' ItemPropertiesHelper: the item properties of its crafting materials.
package io.redspace.ironsspellbooks.util;

import net.minecraft.world.item.Item;

public class ItemPropertiesHelper {
    public static Item.Properties material() { return new Item.Properties(); }
}
