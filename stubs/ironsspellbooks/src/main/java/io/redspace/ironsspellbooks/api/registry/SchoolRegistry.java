// Stand-in for Iron's Spells' SchoolRegistry: the schools of magic by id.
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.api.spells.SchoolType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class SchoolRegistry {
    /** The key other mods register their schools under. */
    public static final net.minecraft.resources.ResourceKey<net.minecraft.core.Registry<SchoolType>> SCHOOL_REGISTRY_KEY =
            net.minecraft.resources.ResourceKey.m_135788_(new ResourceLocation("irons_spellbooks", "schools"));
    /**
     * Schools go straight into this registry when the class loads, and REGISTRY builds a new empty
     * ForgeRegistry on each get, unlike Iron's Spells, whose REGISTRY gives the Forge registry
     * holding the schools.
     */
    private static final net.minecraft.core.MappedRegistry<SchoolType> SCHOOL_REGISTRY = net.minecraft.core.registries.BuiltInRegistries.create(SCHOOL_REGISTRY_KEY);
    /** The schools as a Forge registry. */
    public static final java.util.function.Supplier<net.minecraftforge.registries.IForgeRegistry<SchoolType>> REGISTRY =
            () -> new net.minecraftforge.registries.ForgeRegistry<>(SCHOOL_REGISTRY_KEY);

    public static final ResourceLocation FIRE_RESOURCE = school("fire");
    public static final ResourceLocation ICE_RESOURCE = school("ice");
    public static final ResourceLocation LIGHTNING_RESOURCE = school("lightning");
    public static final ResourceLocation HOLY_RESOURCE = school("holy");
    public static final ResourceLocation ENDER_RESOURCE = school("ender");
    public static final ResourceLocation BLOOD_RESOURCE = school("blood");
    public static final ResourceLocation EVOCATION_RESOURCE = school("evocation");
    public static final ResourceLocation NATURE_RESOURCE = school("nature");
    public static final ResourceLocation ELDRITCH_RESOURCE = school("eldritch");

    private static ResourceLocation school(String name) {
        ResourceLocation id = new ResourceLocation("irons_spellbooks", name);
        SCHOOL_REGISTRY.register(id, new SchoolType(id, Component.m_237115_("school.irons_spellbooks." + name)));
        return id;
    }

    /** The school with an id (Iron's or another mod's), or null. */
    public static SchoolType getSchool(ResourceLocation id) { return SCHOOL_REGISTRY.m_7745_(id); }
}
