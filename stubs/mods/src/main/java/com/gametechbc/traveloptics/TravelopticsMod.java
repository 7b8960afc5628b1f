// Stand-in for Traveloptics' mod class: it adds its school of magic, aqua (traveloptics:aqua), to Iron's Spells' schools.
package com.gametechbc.traveloptics;

import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;

@Mod("traveloptics")
public class TravelopticsMod {
    private static final DeferredRegister<SchoolType> SCHOOLS = DeferredRegister.create(SchoolRegistry.SCHOOL_REGISTRY_KEY, "traveloptics");

    /**
     * Registers only the aqua school, while the mod also registers items, entities and spells.
     */
    public TravelopticsMod() {
        SCHOOLS.register("aqua", () -> new SchoolType(new ResourceLocation("traveloptics", "aqua"), Component.m_237115_("school.traveloptics.aqua")));
        SCHOOLS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
