// Stand-in for Ice and Fire's mod class: it registers the dragon horn.
package com.github.alexthe666.iceandfire;

import com.github.alexthe666.iceandfire.item.ItemDragonHorn;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only the dragon horn is registered here, unlike Ice and Fire, which registers its dragons and
 * many other items.
 */
@Mod("iceandfire")
public class IceAndFire {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "iceandfire");

    public static final RegistryObject<Item> DRAGON_HORN = ITEMS.register("dragon_horn", ItemDragonHorn::new);

    public IceAndFire() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
