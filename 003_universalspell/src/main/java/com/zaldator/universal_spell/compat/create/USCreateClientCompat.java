/*
 * Client-only entry point that passes the mod event bus on to ClientEventHandler.register;
 * USCreateCompat calls it only on the client dist.
 */
package com.zaldator.universal_spell.compat.create;

import com.zaldator.universal_spell.client.ClientEventHandler;

import net.minecraftforge.eventbus.api.IEventBus;

public class USCreateClientCompat {
    public static void register(IEventBus bus) {
        ClientEventHandler.register(bus);
    }
}
