// Stand-in for Goety's EsotericTesseract: a left click on a mob captures it into the tesseract, which holds one.
package com.Polarice3.Goety.common.items.magic;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class EsotericTesseract extends Item {
    public EsotericTesseract(Properties properties) {
        super(properties);
    }

    /** Forge: an empty tesseract takes the mob it hits (out of the world, its type kept in the tag); the hit does no damage. */
    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity target) {
        if (!(target instanceof Mob) || player.m_9236_().f_46443_) return false;
        CompoundTag tag = stack.m_41784_();
        if (tag.m_128441_("Captured")) return false;
        tag.m_128359_("Captured", BuiltInRegistries.f_256780_.m_7981_(target.m_6095_()).toString());
        target.m_146870_();
        player.m_5661_(Component.m_237110_("info.goety.tesseract.captured", target.m_5446_()), true);
        return true;
    }
}
