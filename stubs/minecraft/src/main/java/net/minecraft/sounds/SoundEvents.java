// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mods name.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike the game's SoundEvents, nothing here is put into a sound registry; each sound is only
 * built.
 */
public class SoundEvents {
    /** ENDERMAN_TELEPORT */
    public static final SoundEvent f_11852_ = SoundEvent.m_262824_(new ResourceLocation("entity.enderman.teleport"));
    public static final SoundEvent ENDERMAN_TELEPORT = f_11852_;
    /** BONE_MEAL_USE */
    public static final SoundEvent f_144074_ = SoundEvent.m_262824_(new ResourceLocation("item.bone_meal.use"));
    /** UI_BUTTON_CLICK */
    public static final SoundEvent f_12493_ = SoundEvent.m_262824_(new ResourceLocation("ui.button.click"));
    /** EVOKER_CAST_SPELL */
    public static final SoundEvent f_11862_ = SoundEvent.m_262824_(new ResourceLocation("entity.evoker.cast_spell"));
    /** EVOKER_PREPARE_SUMMON */
    public static final SoundEvent f_11868_ = SoundEvent.m_262824_(new ResourceLocation("entity.evoker.prepare_summon"));
    // Vanilla sounds the spells and summons play, named by their field: only clients hear sounds.
    public static final SoundEvent f_11880_ = SoundEvent.m_262824_(new ResourceLocation("f_11880_"));
    public static final SoundEvent f_11887_ = SoundEvent.m_262824_(new ResourceLocation("f_11887_"));
    public static final SoundEvent f_11897_ = SoundEvent.m_262824_(new ResourceLocation("f_11897_"));
    public static final SoundEvent f_11898_ = SoundEvent.m_262824_(new ResourceLocation("f_11898_"));
    public static final SoundEvent f_11899_ = SoundEvent.m_262824_(new ResourceLocation("f_11899_"));
    public static final SoundEvent f_11913_ = SoundEvent.m_262824_(new ResourceLocation("f_11913_"));
    public static final SoundEvent f_11919_ = SoundEvent.m_262824_(new ResourceLocation("f_11919_"));
    public static final SoundEvent f_11923_ = SoundEvent.m_262824_(new ResourceLocation("f_11923_"));
    public static final SoundEvent f_11936_ = SoundEvent.m_262824_(new ResourceLocation("f_11936_"));
    public static final SoundEvent f_11937_ = SoundEvent.m_262824_(new ResourceLocation("f_11937_"));
    public static final SoundEvent f_11999_ = SoundEvent.m_262824_(new ResourceLocation("f_11999_"));
    public static final SoundEvent f_12034_ = SoundEvent.m_262824_(new ResourceLocation("f_12034_"));
    public static final SoundEvent f_12090_ = SoundEvent.m_262824_(new ResourceLocation("f_12090_"));
    public static final SoundEvent f_12288_ = SoundEvent.m_262824_(new ResourceLocation("f_12288_"));
    public static final SoundEvent f_12357_ = SoundEvent.m_262824_(new ResourceLocation("f_12357_"));
    public static final SoundEvent f_12363_ = SoundEvent.m_262824_(new ResourceLocation("f_12363_"));
    public static final SoundEvent f_12376_ = SoundEvent.m_262824_(new ResourceLocation("f_12376_"));
    /**
     * A reference holder made directly and bound to its value at once, instead of being handed out
     * by the registry.
     */
    public static final net.minecraft.core.Holder.Reference<SoundEvent> f_12377_ = new net.minecraft.core.Holder.Reference<>(
            net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256840_, new ResourceLocation("f_12377_")),
            SoundEvent.m_262824_(new ResourceLocation("f_12377_")));
    public static final SoundEvent f_12473_ = SoundEvent.m_262824_(new ResourceLocation("f_12473_"));
    public static final SoundEvent f_12514_ = SoundEvent.m_262824_(new ResourceLocation("f_12514_"));
    public static final SoundEvent f_12521_ = SoundEvent.m_262824_(new ResourceLocation("f_12521_"));
    public static final SoundEvent f_12554_ = SoundEvent.m_262824_(new ResourceLocation("f_12554_"));
    public static final SoundEvent f_12556_ = SoundEvent.m_262824_(new ResourceLocation("f_12556_"));
    public static final SoundEvent f_12557_ = SoundEvent.m_262824_(new ResourceLocation("f_12557_"));
    public static final SoundEvent f_12559_ = SoundEvent.m_262824_(new ResourceLocation("f_12559_"));
    public static final SoundEvent f_215750_ = SoundEvent.m_262824_(new ResourceLocation("f_215750_"));
    public static final SoundEvent f_215762_ = SoundEvent.m_262824_(new ResourceLocation("f_215762_"));
    public static final SoundEvent f_215769_ = SoundEvent.m_262824_(new ResourceLocation("f_215769_"));
    public static final SoundEvent f_215771_ = SoundEvent.m_262824_(new ResourceLocation("f_215771_"));
}
