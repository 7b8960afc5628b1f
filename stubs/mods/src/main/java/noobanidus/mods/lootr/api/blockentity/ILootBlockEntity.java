// Stand-in for Lootr's ILootBlockEntity: a loot container each player opens for themselves.
package noobanidus.mods.lootr.api.blockentity;

import java.util.Set;
import java.util.UUID;

public interface ILootBlockEntity {
    /** The players who have opened it. */
    Set<UUID> getOpeners();
}
