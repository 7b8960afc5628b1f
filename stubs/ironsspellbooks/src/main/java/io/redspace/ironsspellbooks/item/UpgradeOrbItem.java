// Stand-in for Iron's Spells' UpgradeOrbItem: an orb that upgrades armour by its orb type.
package io.redspace.ironsspellbooks.item;

import io.redspace.ironsspellbooks.item.armor.UpgradeOrbType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class UpgradeOrbItem extends Item {
    private final ResourceKey<UpgradeOrbType> upgradeType;

    public UpgradeOrbItem(Item.Properties properties, ResourceKey<UpgradeOrbType> upgradeType) {
        super(properties);
        this.upgradeType = upgradeType;
    }
}
