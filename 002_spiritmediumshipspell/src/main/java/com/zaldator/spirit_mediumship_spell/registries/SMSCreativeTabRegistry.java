/*
 * Supplies creative-menu contents in two ways: a dedicated mediumship tab built through a
 * DeferredRegister, and a MOD-bus listener that appends to one existing tab. Both paths keep only
 * the enabled spells whose resource namespace is spirit_mediumship_spell and emit one scroll per
 * level, from min to max inclusive. register(modEventBus) must be called for the dedicated tab to
 * exist. The listener is picked up through the EventBusSubscriber annotation.
 */
package com.zaldator.spirit_mediumship_spell.registries;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.registries.ItemRegistry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "spirit_mediumship_spell", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SMSCreativeTabRegistry {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "spirit_mediumship_spell");

    /**
     * Attaches TABS to the bus; without this call MEDIUMSHIP_TAB is never created.
     */
    public static void register(IEventBus modEventBus) {
        TABS.register(modEventBus);
    }
    /**
     * The icon is read from the upgrade orb through a supplier, so it is resolved lazily after
     * items are registered rather than when this field initialises.
     */
    public static final RegistryObject<CreativeModeTab> MEDIUMSHIP_TAB = TABS.register(
            "mediumship",
            () -> CreativeModeTab.m_257815_(CreativeModeTab.Row.BOTTOM, 8)
                    .m_257941_(Component.m_237115_("itemGroup.spirit_mediumship_spell.mediumship"))
                    .m_257737_(() -> SMSItemsRegister.Spirit_Mediumship_Upgrade_Orb.get().m_7968_())
                    .m_257501_((params, entries) -> {
                        for (RegistryObject<Item> regObj : SMSItemsRegister.ALE_ITEMS) {
                            // Skips objects whose registration has not completed, because calling
                            // get() on them would fail.
                            if (!regObj.isPresent()) {
                                continue;
                            }
                            entries.m_246326_(regObj.get());
                        }
                        SpellRegistry.getEnabledSpells().stream()
                                .filter(s -> s.getSpellResource().m_135827_()
                                        .equals("spirit_mediumship_spell"))
                                .forEach(spell -> {
                                    // A spell with min level 1 and max level 3 yields three
                                    // scrolls, for levels 1, 2 and 3; each stack gets its own
                                    // container saved into it.
                                    for (int level = spell.getMinLevel(); level <= spell.getMaxLevel(); level++) {
                                        ItemStack scroll = new ItemStack(ItemRegistry.SCROLL.get());
                                        // Saving writes the spell and its level into the stack;
                                        // without it the scroll would carry no spell.
                                        ISpellContainer.createScrollContainer(spell, level, scroll).save(scroll);
                                        entries.m_246342_(scroll);
                                    }
                                });
                    })
                    .m_257652_()
    );
    @SubscribeEvent
    public static void fillCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Only the tab returned by m_258007_ is filled, and the listener returns at once for every
        // other tab.
        if (event.getTab() != CreativeModeTabs.m_258007_()) return;
        SpellRegistry.getEnabledSpells().stream()
                .filter(s -> s.getSpellResource().m_135827_().equals("spirit_mediumship_spell"))
                .forEach(spell -> {
                    for (int level = spell.getMinLevel(); level <= spell.getMaxLevel(); level++) {
                        ItemStack scroll = new ItemStack(ItemRegistry.SCROLL.get());
                        ISpellContainer.createScrollContainer(spell, level, scroll).save(scroll);
                        event.m_246342_(scroll);
                    }
                });
        // These three items are listed by hand, while the dedicated tab iterates ALE_ITEMS. An
        // item added through registerAle therefore appears in the dedicated tab but not here
        // unless it is also added below.
        event.m_246342_(new ItemStack(SMSItemsRegister.Spirit_Mediumship_Totem.get()));
        event.m_246342_(new ItemStack(SMSItemsRegister.Spirit_Mediumship_Rune.get()));
        event.m_246342_(new ItemStack(SMSItemsRegister.Spirit_Mediumship_Upgrade_Orb.get()));
    }
}
