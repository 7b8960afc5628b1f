/*
 * Adds a mod-bus listener that binds the demolition hammer entity type to
 * DemolitionHammerRenderer, built from each provider context; register must run before renderer
 * registration fires.
 */
package com.zaldator.universal_spell.client;

import com.zaldator.universal_spell.registries.USEntityRegistry;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public final class DemolitionHammerClientSetup {

    private DemolitionHammerClientSetup() {
    }

    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(DemolitionHammerClientSetup::registerRenderers);
    }

    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(
                USEntityRegistry.DEMOLITION_HAMMER.get(),
                DemolitionHammerRenderer::new);
    }
}
