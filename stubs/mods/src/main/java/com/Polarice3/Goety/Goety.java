// Stand-in for Goety's mod class: it registers the esoteric tesseract and the zombie servant, with its attributes.
package com.Polarice3.Goety;

import com.Polarice3.Goety.common.entities.ally.undead.zombie.ZombieServant;
import com.Polarice3.Goety.common.items.magic.EsotericTesseract;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only these two entries are registered, while Goety itself registers many more.
 */
@Mod("goety")
public class Goety {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "goety");
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goety");

    public static final RegistryObject<Item> ESOTERIC_TESSERACT = ITEMS.register("esoteric_tesseract", () -> new EsotericTesseract(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<EntityType<ZombieServant>> ZOMBIE_SERVANT = ENTITY_TYPES.register("zombie_servant",
            () -> EntityType.Builder.<ZombieServant>m_20704_(ZombieServant::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("goety:zombie_servant"));

    public Goety() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        FMLJavaModLoadingContext.get().getModEventBus().addListener(Goety::onAttributes);
    }

    private static void onAttributes(EntityAttributeCreationEvent event) {
        event.put(ZOMBIE_SERVANT.get(), Mob.m_21552_().m_22265_());
    }
}
