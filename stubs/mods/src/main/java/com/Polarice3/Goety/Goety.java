// Stand-in for Goety's mod class: it registers the esoteric tesseract.
package com.Polarice3.Goety;

import com.Polarice3.Goety.common.items.magic.EsotericTesseract;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("goety")
public class Goety {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "goety");

    public static final RegistryObject<Item> ESOTERIC_TESSERACT = ITEMS.register("esoteric_tesseract", () -> new EsotericTesseract(new Item.Properties().m_41487_(1)));

    public Goety() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
