// Stand-in for the Dog mod's mod class: it registers its config and the entity types of the Devourer's body links.
package it.yuruni.dog;

import it.yuruni.dog.registry.ModEntities;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("dog")
public class DogMod {
    public DogMod() {
        ModEntities.ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DogConfig.SPEC);
    }
}
