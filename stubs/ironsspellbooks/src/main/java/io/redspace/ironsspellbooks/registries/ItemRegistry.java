// Stand-in for Iron's Spells' ItemRegistry: the scroll.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "irons_spellbooks");

    /**
     * This is a plain Item here, unlike Iron's Spells' own scroll item class.
     */
    public static final RegistryObject<Item> SCROLL = ITEMS.register("scroll", () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
}
