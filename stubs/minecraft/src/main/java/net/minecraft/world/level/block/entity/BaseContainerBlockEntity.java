// Stand-in for Minecraft's BaseContainerBlockEntity: a block entity with slots and a menu, named by its default name.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** getDefaultName() */
    protected abstract Component m_6820_();

    /** getDisplayName() */
    @Override
    public Component m_5446_() { return m_6820_(); }

    /** createMenu(id, inventory, player): a spectator opens nothing (the stand-in has no lock codes). */
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return player.m_5833_() ? null : m_6555_(id, inventory);
    }

    /** createMenu(id, inventory) */
    protected abstract AbstractContainerMenu m_6555_(int id, Inventory inventory);
}
