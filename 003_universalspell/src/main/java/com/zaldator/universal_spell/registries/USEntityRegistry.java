/*
 * Declares the mod's entity types through a Forge DeferredRegister under the universal_spell
 * namespace and hooks it to the mod event bus. The demolition hammer type is built lazily inside a
 * supplier, so its RegistryObject resolves only after register(bus) has run and the bus has fired
 * its registry event.
 */
package com.zaldator.universal_spell.registries;

import com.zaldator.universal_spell.common.entities.DemolitionHammerEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class USEntityRegistry {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "universal_spell");

    public static final RegistryObject<EntityType<DemolitionHammerEntity>> DEMOLITION_HAMMER =
            ENTITY_TYPES.register("demolition_hammer", () ->
                    EntityType.Builder.<DemolitionHammerEntity>m_20704_(DemolitionHammerEntity::new, MobCategory.MISC)
                            .m_20699_(1.0f, 1.0f)
                            .m_20702_(8)
                            .m_20717_(1)
                            .m_20712_("demolition_hammer"));

    private USEntityRegistry() {}

    /**
     * Must be called with the mod event bus during mod setup; without it DEMOLITION_HAMMER never
     * gets a value.
     */
    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }
}
