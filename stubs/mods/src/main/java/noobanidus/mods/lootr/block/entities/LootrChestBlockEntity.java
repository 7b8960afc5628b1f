// Stand-in for Lootr's LootrChestBlockEntity: a chest that remembers who opened it.
package noobanidus.mods.lootr.block.entities;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import noobanidus.mods.lootr.Lootr;
import noobanidus.mods.lootr.api.blockentity.ILootBlockEntity;

public class LootrChestBlockEntity extends ChestBlockEntity implements ILootBlockEntity {
    /**
     * Kept in memory only; Lootr saves its openers with the chest.
     */
    private final Set<UUID> openers = new HashSet<>();

    public LootrChestBlockEntity(BlockPos pos, BlockState state) {
        super(Lootr.LOOT_CHEST_TYPE.get(), pos, state);
    }

    @Override
    public Set<UUID> getOpeners() { return openers; }
}
