/*
 * Declares items in three deferred registers, each attached from a different place: ITEMS through
 * register, STAFF_ITEMS and FD_ITEMS as their notes say. The block items wrap blocks from
 * USBlockRegistry through get(). The matching block register must therefore be attached too, or
 * building the item fails.
 */
package com.zaldator.universal_spell.registries;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class USItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "universal_spell");

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * get() runs when the item register fires, which comes after block registration, so the block
     * already exists if BLOCKS was attached.
     */
    public static final RegistryObject<Item> ARCANE_MOTOR = ITEMS.register("arcane_motor", () -> new BlockItem(USBlockRegistry.ARCANE_MOTOR.get(), new Item.Properties().m_41497_(Rarity.RARE)));

    /** Attached in the mod's constructor, with or without Create. */
    public static final DeferredRegister<Item> STAFF_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "universal_spell");
    /**
     * The staff class's no-argument constructor is the supplier, so the registry creates the
     * single staff instance.
     */
    public static final RegistryObject<Item> SPECIAL_SPELL_STAFF = STAFF_ITEMS.register("special_spell_staff", com.zaldator.universal_spell.common.items.SpecialSpellStaffItem::new);

    /** Attached by USFarmersDelightCompat, only with Farmer's Delight. */
    public static final DeferredRegister<Item> FD_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "universal_spell");
    /**
     * Reads ARCANE_STOVE from FD_BLOCKS, so FD_ITEMS is only usable alongside that block register.
     */
    public static final RegistryObject<Item> ARCANE_STOVE = FD_ITEMS.register("arcane_stove", () -> new BlockItem(USBlockRegistry.ARCANE_STOVE.get(), new Item.Properties().m_41497_(Rarity.RARE)));
}
