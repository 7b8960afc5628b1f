/*
 * Reports whether an entity is a maid in home mode. It answers false for null, when the maid mod
 * is not loaded, or when any Throwable escapes the check.
 */
package com.zaldator.spirit_mediumship_spell.util;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.ModList;

public final class MaidCompat {
    private static final String MOD_ID = "touhou_little_maid";

    private MaidCompat() {
    }

    public static boolean isHomeMode(@Nullable Entity entity) {
        if (entity == null) return false;
        try {
            if (!ModList.get().isLoaded(MOD_ID)) return false;
            return entity instanceof EntityMaid maid && maid.isHomeModeEnable();
        } catch (Throwable ignored) {
            return false;
        }
    }
}
