// Stand-in for Iron's Spells' UniqueItem marker.
package io.redspace.ironsspellbooks.item;

public interface UniqueItem {
}
