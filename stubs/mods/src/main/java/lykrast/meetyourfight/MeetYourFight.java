// Stand-in for Meet Your Fight's mod class: it registers the entity types of its projectiles and bombs.
package lykrast.meetyourfight;

import lykrast.meetyourfight.registry.ModEntities;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("meetyourfight")
public class MeetYourFight {
    public MeetYourFight() {
        ModEntities.ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
