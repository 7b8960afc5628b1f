// Stand-in for the Dog mod's mod class: it registers its config and the entity types of the Devourer's body links, with their attributes.
package it.yuruni.dog;

import it.yuruni.dog.entity.segment.DevourerSegmentEntity;
import it.yuruni.dog.registry.ModEntities;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("dog")
public class DogMod {
    public DogMod() {
        ModEntities.ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        FMLJavaModLoadingContext.get().getModEventBus().addListener(DogMod::onAttributes);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DogConfig.SPEC);
    }

    /** The body links are living: their health and armour. */
    private static void onAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.SEGMENT.get(), DevourerSegmentEntity.createAttributes().m_22265_());
        event.put(ModEntities.TAIL.get(), DevourerSegmentEntity.createAttributes().m_22265_());
    }
}
