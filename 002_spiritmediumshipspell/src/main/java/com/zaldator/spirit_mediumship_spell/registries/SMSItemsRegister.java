/*
 * Declares the mod's items through one DeferredRegister; registerAle also records each registered
 * object in ALE_ITEMS so other code can enumerate them. Static field order matters here. ALE_ITEMS
 * must be initialised before any registerAle call. SPIRIT_MEDIUMSHIP_POWER_ORB must exist before
 * the upgrade orb supplier that refers to it runs. register(bus) must be called for the objects to
 * resolve.
 */
package com.zaldator.spirit_mediumship_spell.registries;

import com.zaldator.spirit_mediumship_spell.SpiritMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.item.SpiritMediumshipTotem;

import io.redspace.ironsspellbooks.item.UpgradeOrbItem;
import io.redspace.ironsspellbooks.item.armor.UpgradeOrbType;
import io.redspace.ironsspellbooks.registries.UpgradeOrbTypeRegistry;
import io.redspace.ironsspellbooks.util.ItemPropertiesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SMSItemsRegister {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
            Registries.f_256913_,
            "spirit_mediumship_spell"
    );

    /**
     * A mutable list, filled in declaration order by registerAle while the class initialises.
     */
    public static final List<RegistryObject<Item>> ALE_ITEMS = new ArrayList<>();

    /**
     * Registers the item under ITEMS and appends it to ALE_ITEMS, then casts the
     * RegistryObject<Item> to the caller's subtype through a raw type. The cast compiles because
     * generic types are erased at runtime.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Item> RegistryObject<T> registerAle(String name, Supplier<? extends T> sup) {
        RegistryObject<Item> obj = ITEMS.register(name, sup);
        ALE_ITEMS.add(obj);
        return (RegistryObject<T>) (RegistryObject) obj;
    }

    /**
     * This key identifies the spirit_mediumship_power upgrade orb type within
     * UpgradeOrbTypeRegistry's key space, and the orb item below is built with it.
     */
    public static final ResourceKey<UpgradeOrbType> SPIRIT_MEDIUMSHIP_POWER_ORB =
            ResourceKey.m_135785_(UpgradeOrbTypeRegistry.UPGRADE_ORB_REGISTRY_KEY, SpiritMediumshipSpell.rl("spirit_mediumship_power"));

    public static final RegistryObject<Item> Spirit_Mediumship_Totem =
            registerAle("spirit_mediumship_totem", SpiritMediumshipTotem::new);
    public static final RegistryObject<Item> Spirit_Mediumship_Rune =
            registerAle("spirit_mediumship_rune", () -> new Item(ItemPropertiesHelper.material()));
    public static final RegistryObject<Item> Spirit_Mediumship_Upgrade_Orb =
            registerAle("spirit_mediumship_upgrade_orb", () -> new UpgradeOrbItem(ItemPropertiesHelper.material().m_41497_(Rarity.UNCOMMON), SPIRIT_MEDIUMSHIP_POWER_ORB));

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
