// Stand-in for Minecraft's Items: the vanilla items the mods and the host name.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42690_ = register("enchanted_book", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42517_ = register("book", new Item(new Item.Properties()));
    public static final Item f_42383_ = register("iron_sword", new Item(new Item.Properties().m_41503_(250)));
    public static final Item f_42468_ = register("iron_helmet", new Item(new Item.Properties().m_41503_(165)));
    public static final Item f_42411_ = register("bow", new Item(new Item.Properties().m_41503_(384)));
    public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));

    private static Item register(String id, Item item) {
        return Registry.m_122961_(BuiltInRegistries.f_257033_, id, item);
    }
}
