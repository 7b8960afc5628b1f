/*
 * Wires the arcane cooking pot's client visuals onto the mod event bus. register() must be given
 * that bus before the events fire; the renderer event then attaches ArcaneCookingPotRenderer to
 * the pot's block entity type. Client setup binds the pot's menu type to Farmer's Delight's
 * CookingPotScreen, so both pots share one screen class.
 */
package com.zaldator.universal_spell.client;

import com.zaldator.universal_spell.registries.USBlockEntityRegistry;
import com.zaldator.universal_spell.registries.USMenuRegistry;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import vectorwing.farmersdelight.client.gui.CookingPotScreen;

/**
 * Client only, with Farmer's Delight: the pot's meal renderer, and Farmer's Delight's own pot
 * screen for the arcane pot's menu.
 */
public final class ArcaneCookingPotClientSetup {

    /**
     * Holds only static wiring, so it is never instantiated.
     */
    private ArcaneCookingPotClientSetup() {
    }

    /**
     * Both listeners are chosen by their event parameter type, so the order of these two calls
     * does not matter.
     */
    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(ArcaneCookingPotClientSetup::registerRenderers);
        modEventBus.addListener(ArcaneCookingPotClientSetup::registerScreens);
    }

    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(USBlockEntityRegistry.ARCANE_COOKING_POT.get(), ArcaneCookingPotRenderer::new);
    }

    private static void registerScreens(FMLClientSetupEvent event) {
        // The screen binding goes through enqueueWork so it runs on the main thread rather than
        // the parallel setup thread.
        event.enqueueWork(() -> MenuScreens.m_96206_(USMenuRegistry.ARCANE_COOKING_POT.get(), CookingPotScreen::new));
    }
}
