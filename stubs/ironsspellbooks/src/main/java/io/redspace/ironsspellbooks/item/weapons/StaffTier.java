// Stand-in for Iron's Spells' StaffTier: a staff's damage, speed and attribute bonuses.
package io.redspace.ironsspellbooks.item.weapons;

public record StaffTier(float damage, float speed, AttributeContainer... attributes) {
}
