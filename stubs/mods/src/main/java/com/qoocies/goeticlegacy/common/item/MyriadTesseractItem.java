// Stand-in for Goetic Legacy's MyriadTesseractItem: a left click on a mob captures it; the tesseract holds any number.
package com.qoocies.goeticlegacy.common.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class MyriadTesseractItem extends Item {
    public MyriadTesseractItem(Properties properties) {
        super(properties);
    }

    /** Forge: the mob hit leaves the world and is kept in the tag as Captured<n>; the hit does no damage. */
    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity target) {
        if (!(target instanceof Mob) || player.m_9236_().f_46443_) return false;
        CompoundTag tag = stack.m_41784_();
        int count = tag.m_128451_("CapturedCount");
        tag.m_128359_("Captured" + count, BuiltInRegistries.f_256780_.m_7981_(target.m_6095_()).toString());
        tag.m_128405_("CapturedCount", count + 1);
        target.m_146870_();
        player.m_5661_(Component.m_237110_("info.goeticlegacy.myriad_tesseract.captured", target.m_5446_()), true);
        return true;
    }
}
