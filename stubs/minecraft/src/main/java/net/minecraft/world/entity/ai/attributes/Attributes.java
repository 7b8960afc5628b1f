// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /**
     * None of these is marked syncable; in Minecraft, max health, movement and flying speed,
     * attack speed, armor and armor toughness are.
     */
    public static final Attribute f_22276_ = new RangedAttribute("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D);
    public static final Attribute f_22277_ = new RangedAttribute("attribute.name.generic.follow_range", 32.0D, 0.0D, 2048.0D);
    public static final Attribute f_22278_ = new RangedAttribute("attribute.name.generic.knockback_resistance", 0.0D, 0.0D, 1.0D);
    /**
     * Minecraft's default is the float 0.7 widened to double, a hair off this 0.7.
     */
    public static final Attribute f_22279_ = new RangedAttribute("attribute.name.generic.movement_speed", 0.7D, 0.0D, 1024.0D);
    public static final Attribute f_22281_ = new RangedAttribute("attribute.name.generic.attack_damage", 2.0D, 0.0D, 2048.0D);
    public static final Attribute f_22284_ = new RangedAttribute("attribute.name.generic.armor", 0.0D, 0.0D, 30.0D);
    public static final Attribute f_22283_ = new RangedAttribute("attribute.name.generic.attack_speed", 4.0D, 0.0D, 1024.0D);
    /** FLYING_SPEED */
    public static final Attribute f_22280_ = new RangedAttribute("attribute.name.generic.flying_speed", 0.4D, 0.0D, 1024.0D);
    /** ATTACK_KNOCKBACK */
    public static final Attribute f_22282_ = new RangedAttribute("attribute.name.generic.attack_knockback", 0.0D, 0.0D, 5.0D);
    /** ARMOR_TOUGHNESS */
    public static final Attribute f_22285_ = new RangedAttribute("attribute.name.generic.armor_toughness", 0.0D, 0.0D, 20.0D);
    public static final Attribute MOVEMENT_SPEED = f_22279_;
    public static final Attribute FLYING_SPEED = f_22280_;

    static {
        String[] ids = {"generic.max_health", "generic.follow_range", "generic.knockback_resistance", "generic.movement_speed",
                "generic.attack_damage", "generic.armor", "generic.attack_speed"};
        Attribute[] all = {f_22276_, f_22277_, f_22278_, f_22279_, f_22281_, f_22284_, f_22283_};
        for (int i = 0; i < ids.length; i++) {
            net.minecraft.core.Registry.m_122961_(net.minecraft.core.registries.BuiltInRegistries.f_256951_, ids[i], all[i]);
        }
    }

    static {
        net.minecraft.core.Registry.m_122961_(net.minecraft.core.registries.BuiltInRegistries.f_256951_, "generic.flying_speed", f_22280_);
        net.minecraft.core.Registry.m_122961_(net.minecraft.core.registries.BuiltInRegistries.f_256951_, "generic.attack_knockback", f_22282_);
        net.minecraft.core.Registry.m_122961_(net.minecraft.core.registries.BuiltInRegistries.f_256951_, "generic.armor_toughness", f_22285_);
    }
}
