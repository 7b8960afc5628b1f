/*
 * Client side of the special spell staff: registers its menu screen and two key bindings, and
 * calls StaffNetwork.cycle from key presses and empty left clicks. The cycle flag is false for the
 * previous key and true for the next key and for left clicks. register must be given the mod bus;
 * the screen and key listeners go there, while the tick and click listeners go on the Forge game
 * bus. Cycling prefers the main hand, falls back to the offhand, and does nothing when f_91074_ is
 * null or f_91080_ is set.
 */
package com.zaldator.universal_spell.client;

import com.zaldator.universal_spell.common.items.SpecialSpellStaffItem;
import com.zaldator.universal_spell.common.items.StaffNetwork;
import com.zaldator.universal_spell.registries.USMenuRegistry;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class SpecialSpellStaffClientSetup {

    /**
     * A translation key that groups both bindings under one heading in the controls list.
     */
    private static final String CATEGORY = "key.categories.universal_spell";
    // Default keys: Z (90) for previous, X (88) for next.
    private static final KeyMapping PREVIOUS = new KeyMapping(
            "key.universal_spell.staff_previous", KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM, 90, CATEGORY);
    /**
     * IN_GAME context means the binding yields to bindings used inside GUIs.
     */
    private static final KeyMapping NEXT = new KeyMapping(
            "key.universal_spell.staff_next", KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM, 88, CATEGORY);

    private SpecialSpellStaffClientSetup() {
    }

    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(SpecialSpellStaffClientSetup::registerScreens);
        modEventBus.addListener(SpecialSpellStaffClientSetup::registerKeys);
        MinecraftForge.EVENT_BUS.addListener(SpecialSpellStaffClientSetup::onClientTick);
        MinecraftForge.EVENT_BUS.addListener(SpecialSpellStaffClientSetup::onLeftClickEmpty);
    }

    private static void registerScreens(FMLClientSetupEvent event) {
        // enqueueWork defers screen registration to the main thread, away from parallel setup
        // work.
        event.enqueueWork(() -> MenuScreens.m_96206_(
                USMenuRegistry.SPECIAL_SPELL_STAFF.get(),
                (menu, inventory, title) -> new SpecialSpellStaffScreen(menu, inventory, title)));
    }

    private static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(PREVIOUS);
        event.register(NEXT);
    }

    private static void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in two phases; handling only END runs the key checks once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        // Each true result from m_90859_ triggers one cycle call, and the loop continues until it
        // returns false.
        while (PREVIOUS.m_90859_()) {
            sendCycle(false);
        }
        while (NEXT.m_90859_()) {
            sendCycle(true);
        }
    }

    private static void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
        // Only the local player's own clicks count; whether a staff is held is checked later, in
        // sendCycle.
        if (event.getEntity() == Minecraft.m_91087_().f_91074_) {
            sendCycle(true);
        }
    }

    private static void sendCycle(boolean next) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null || minecraft.f_91080_ != null) {
            return;
        }

        if (player.m_21205_().m_41720_() instanceof SpecialSpellStaffItem) {
            // When both hands hold a staff, the main hand wins; its slot index is read from
            // f_35977_ of the inventory.
            StaffNetwork.cycle(InteractionHand.MAIN_HAND, player.m_150109_().f_35977_, next);
        } else if (player.m_21206_().m_41720_() instanceof SpecialSpellStaffItem) {
            // 40 is the offhand slot index in the player inventory.
            StaffNetwork.cycle(InteractionHand.OFF_HAND, 40, next);
        }
    }
}
