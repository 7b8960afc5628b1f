// Stand-in for Iron's Spells' UpgradeOrbType: what an upgrade orb adds to armour (an attribute modifier), read from data.
package io.redspace.ironsspellbooks.item.armor;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public record UpgradeOrbType(Attribute attribute, double amount, AttributeModifier.Operation operation) {
}
