// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mods name.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** ENDERMAN_TELEPORT */
    public static final SoundEvent f_11852_ = SoundEvent.m_262824_(new ResourceLocation("entity.enderman.teleport"));
    public static final SoundEvent ENDERMAN_TELEPORT = f_11852_;
    /** BONE_MEAL_USE */
    public static final SoundEvent f_144074_ = SoundEvent.m_262824_(new ResourceLocation("item.bone_meal.use"));
    /** UI_BUTTON_CLICK */
    public static final SoundEvent f_12493_ = SoundEvent.m_262824_(new ResourceLocation("ui.button.click"));
}
