// Stand-in for Minecraft's CreativeModeTabs: the vanilla tab the mods fill through Forge's event (minecraft:search).
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class CreativeModeTabs {
    private static final CreativeModeTab SEARCH = net.minecraft.core.Registry.m_122961_(net.minecraft.core.registries.BuiltInRegistries.f_279662_, "search",
            CreativeModeTab.m_257815_(CreativeModeTab.Row.BOTTOM, 5).m_257941_(Component.m_237115_("itemGroup.search")).m_257652_());

    /** searchTab() */
    public static CreativeModeTab m_258007_() { return SEARCH; }
}
