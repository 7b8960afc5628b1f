// Stand-in for Goety Awaken's mod class: it registers the tormentor servant, with its attributes.
package com.k1sak1.goetyawaken;

import com.k1sak1.goetyawaken.common.entities.ally.illager.TormentorServant;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("goetyawaken")
public class GoetyAwaken {
    /**
     * Only the tormentor servant is registered here, unlike Goety Awaken, which registers many
     * more entity types.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goetyawaken");

    public static final RegistryObject<EntityType<TormentorServant>> TORMENTOR_SERVANT = ENTITY_TYPES.register("tormentor_servant",
            () -> EntityType.Builder.<TormentorServant>m_20704_(TormentorServant::new, MobCategory.MONSTER).m_20699_(0.6F, 0.95F).m_20712_("goetyawaken:tormentor_servant"));

    public GoetyAwaken() {
        ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        FMLJavaModLoadingContext.get().getModEventBus().addListener(GoetyAwaken::onAttributes);
    }

    private static void onAttributes(EntityAttributeCreationEvent event) {
        // These are the plain vanilla mob attributes, not the servant's own health and damage
        // values from Goety Awaken.
        event.put(TORMENTOR_SERVANT.get(), Mob.m_21552_().m_22265_());
    }
}
