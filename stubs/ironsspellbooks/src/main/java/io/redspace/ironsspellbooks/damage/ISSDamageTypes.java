// Stand-in for Iron's Spells' ISSDamageTypes: the damage type of each school of magic.
package io.redspace.ironsspellbooks.damage;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public class ISSDamageTypes {
    public static final ResourceKey<DamageType> FIRE_MAGIC = register("fire_magic");
    public static final ResourceKey<DamageType> ICE_MAGIC = register("ice_magic");
    public static final ResourceKey<DamageType> LIGHTNING_MAGIC = register("lightning_magic");
    public static final ResourceKey<DamageType> HOLY_MAGIC = register("holy_magic");
    public static final ResourceKey<DamageType> ENDER_MAGIC = register("ender_magic");
    public static final ResourceKey<DamageType> BLOOD_MAGIC = register("blood_magic");
    public static final ResourceKey<DamageType> EVOCATION_MAGIC = register("evocation_magic");
    public static final ResourceKey<DamageType> NATURE_MAGIC = register("nature_magic");
    public static final ResourceKey<DamageType> ELDRITCH_MAGIC = register("eldritch_magic");

    private static ResourceKey<DamageType> register(String name) {
        return DamageTypes.register(new ResourceLocation("irons_spellbooks", name), "irons_spellbooks." + name);
    }
}
