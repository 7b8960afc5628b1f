// Stand-in for Minecraft's DamageTypes: the vanilla damage types the mods name, registered under their keys.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    /** THORNS */
    public static final ResourceKey<DamageType> f_268566_ = register("thorns", "thorns");
    /** LIGHTNING_BOLT */
    public static final ResourceKey<DamageType> f_268450_ = register("lightning_bolt", "lightningBolt");

    /** Registers a damage type in the level's damage type registry and gives its key. */
    public static ResourceKey<DamageType> register(ResourceLocation id, String msgId) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, id);
        net.minecraft.core.RegistryAccess.INSTANCE.m_175515_(Registries.f_268580_).register(id, new DamageType(msgId));
        return key;
    }

    private static ResourceKey<DamageType> register(String path, String msgId) {
        return register(new ResourceLocation(path), msgId);
    }
}
