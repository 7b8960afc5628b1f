/*
 * Registers the mod's menu types through two Forge DeferredRegisters that share the
 * universal_spell namespace, so each menu exists only once its register is attached to the mod
 * event bus. register(bus) attaches MENUS only; FD_MENUS, which holds the cooking pot menu, has to
 * be attached separately.
 */
package com.zaldator.universal_spell.registries;

import com.zaldator.universal_spell.common.blocks.ArcaneCookingPotMenu;
import com.zaldator.universal_spell.common.menu.SpecialSpellStaffMenu;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class USMenuRegistry {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "universal_spell");

    public static void register(IEventBus bus) {
        MENUS.register(bus);
    }

    /** Attached by USFarmersDelightCompat: the pot's menu class extends Farmer's Delight's. */
    public static final DeferredRegister<MenuType<?>> FD_MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "universal_spell");

    public static final RegistryObject<MenuType<ArcaneCookingPotMenu>> ARCANE_COOKING_POT =
            FD_MENUS.register("arcane_cooking_pot",
                    () -> IForgeMenuType.create(ArcaneCookingPotMenu::new));

    /**
     * The client-side factory reads the hand from the extra data buffer with
     * InteractionHand.class, so the code that opens this menu must write a matching value into
     * that buffer.
     */
    public static final RegistryObject<MenuType<SpecialSpellStaffMenu>> SPECIAL_SPELL_STAFF =
            MENUS.register("special_spell_staff",
                    () -> IForgeMenuType.create((windowId, inv, data) ->
                            new SpecialSpellStaffMenu(windowId, inv, data.m_130066_(InteractionHand.class))));
}
