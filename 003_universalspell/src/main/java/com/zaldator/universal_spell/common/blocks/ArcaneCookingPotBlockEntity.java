/*
 * A Farmer's Delight cooking pot entity with its own type and menu, whose cooking only advances
 * while an ArcaneStoveBlock sits directly below; the block's ticker calls tick().
 */
package com.zaldator.universal_spell.common.blocks;

import com.zaldator.universal_spell.registries.USBlockEntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;

/**
 * Farmer's Delight 只在 {@code isHeated} 返回 true 时推进烹饪。
 * 这里把判断固定为 true；下方必须是奥术灶由 {@link #tick()} 保证，否则炖锅被破坏。
 */
public class ArcaneCookingPotBlockEntity extends CookingPotBlockEntity {
    public ArcaneCookingPotBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    /** Its own type, not the parent's: the pot's ticker matches it and it saves under its own id. */
    @Override
    public BlockEntityType<?> m_58903_() {
        return USBlockEntityRegistry.ARCANE_COOKING_POT.get();
    }

    @Override
    public boolean isHeated(Level level, BlockPos pos) {
        /* 热源由下方的奥术灶提供，tick 中已检查。 */
        return true;
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
        // Hands the entity's cookingPotData to the menu, so progress values come from the same
        // source.
        return new ArcaneCookingPotMenu(id, inv, this, this.cookingPotData);
    }

    public void tick() {
        // Skipped when there is no level and on the client, so cooking runs only on the server.
        if (this.f_58857_ == null || this.f_58857_.f_46443_) {
            return;
        }
        if (!(this.f_58857_.m_8055_(this.f_58858_.m_7495_()).m_60734_() instanceof ArcaneStoveBlock)) {
            // The pot is removed as soon as the block below is not a stove, and the return stops
            // any cooking step on it. The block's removal handler then spills its contents.
            this.f_58857_.m_46961_(this.f_58858_, false);
            return;
        }
        var state = this.m_58900_();
        // The state is read once and shared by the cooking step and the animation step, which run
        // in that order.
        CookingPotBlockEntity.cookingTick(this.f_58857_, this.f_58858_, state, this);
        CookingPotBlockEntity.animationTick(this.f_58857_, this.f_58858_, state, this);
    }

}
