// Stand-in for Iron's Spells' StaffItem: a casting weapon of a tier.
package io.redspace.ironsspellbooks.item.weapons;

import net.minecraft.world.item.Item;

public class StaffItem extends io.redspace.ironsspellbooks.item.CastingItem {
    private final StaffTier tier;

    public StaffItem(Item.Properties properties, StaffTier tier) {
        super(properties);
        this.tier = tier;
    }

    public StaffTier getTier() { return tier; }
}
