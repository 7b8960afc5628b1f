/*
 * Hooks arcane motor rendering into client setup. register adds two mod-bus listeners: one binds
 * ArcaneMotorRenderer to the block entity type, and the other installs a Flywheel visual that
 * draws a rotating half shaft. Both read the registered block entity type, so that entry must
 * exist when the events fire.
 */
package com.zaldator.universal_spell.client;

import com.zaldator.universal_spell.registries.USBlockEntityRegistry;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.base.OrientedRotatingVisual;

import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-side event handlers for rendering and visualization.
 */
public class ClientEventHandler {

    public static void register(IEventBus modBus) {
        modBus.addListener(ClientEventHandler::registerRenderers);
        modBus.addListener(ClientEventHandler::registerVisualizers);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
            USBlockEntityRegistry.ARCANE_MOTOR.get(),
            ArcaneMotorRenderer::new
        );
    }

    @SubscribeEvent
    public static void registerVisualizers(FMLClientSetupEvent event) {
        // enqueueWork runs the visualizer setup on the main thread after the parallel setup phase.
        // Because skipVanillaRender returns true for every entity, the block entity renderer is
        // bypassed while this visual is in use.
        event.enqueueWork(() -> {
            SimpleBlockEntityVisualizer.builder(USBlockEntityRegistry.ARCANE_MOTOR.get())
                .factory(OrientedRotatingVisual.of(AllPartialModels.SHAFT_HALF))
                .skipVanillaRender(be -> true)
                .apply();
        });
    }
}
