// Stand-in for Goetic Legacy's mod class: it registers the myriad tesseract and the phylactery.
package com.qoocies.goeticlegacy;

import com.qoocies.goeticlegacy.common.item.MyriadTesseractItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("goeticlegacy")
public class GoeticLegacy {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "goeticlegacy");

    public static final RegistryObject<Item> MYRIAD_TESSERACT = ITEMS.register("myriad_tesseract", () -> new MyriadTesseractItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> PHYLACTERY = ITEMS.register("phylactery", () -> new Item(new Item.Properties().m_41487_(1)));

    public GoeticLegacy() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
