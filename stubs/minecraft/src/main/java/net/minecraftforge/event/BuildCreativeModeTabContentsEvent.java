// Stand-in for Forge's BuildCreativeModeTabContentsEvent: mods add stacks to a tab as it is built (mod bus).
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final CreativeModeTab tab;
    private final List<ItemStack> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) {
        this.tab = tab;
    }

    public CreativeModeTab getTab() { return tab; }

    @Override
    public void m_246342_(ItemStack stack) { entries.add(stack); }

    public List<ItemStack> getEntries() { return entries; }
}
