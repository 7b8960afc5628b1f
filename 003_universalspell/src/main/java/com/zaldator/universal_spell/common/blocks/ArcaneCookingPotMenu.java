/*
 * A Farmer's Delight cooking pot menu that reports the arcane pot's menu type and stays open only
 * near a live pot.
 */
package com.zaldator.universal_spell.common.blocks;

import com.zaldator.universal_spell.registries.USMenuRegistry;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.phys.Vec3;

import vectorwing.farmersdelight.common.block.entity.CookingPotBlockEntity;
import vectorwing.farmersdelight.common.block.entity.container.CookingPotMenu;

/**
 * 炖锅 GUI 与原版共用同一容器数据，只替换 MenuType 以使客户端打开对应注册项。
 */
public class ArcaneCookingPotMenu extends CookingPotMenu {
    /**
     * Server-side construction from the live block entity and its data.
     */
    public ArcaneCookingPotMenu(int id, Inventory inv, CookingPotBlockEntity be, ContainerData data) {
        super(id, inv, be, data);
    }

    /**
     * Client-side construction from the buffer sent when the screen opens.
     */
    public ArcaneCookingPotMenu(int id, Inventory inv, FriendlyByteBuf buf) {
        super(id, inv, buf);
    }

    @Override
    public MenuType<?> m_6772_() {
        return USMenuRegistry.ARCANE_COOKING_POT.get();
    }

    @Override
    public boolean m_6875_(Player player) {
        // 64 is compared with a squared distance, so the menu stays valid within 8 blocks, and
        // only while the block entity exists and is not removed.
        return this.blockEntity != null && !this.blockEntity.m_58901_()
                && player.m_20238_(Vec3.m_82512_(this.blockEntity.m_58899_())) < 64.0;
    }
}
