/*
 * Creates a sound event DeferredRegister for the spirit_mediumship_spell namespace with no sounds
 * declared on it; register(eventBus) attaches it to the given bus.
 */
package com.zaldator.spirit_mediumship_spell.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SMSSoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(
            ForgeRegistries.SOUND_EVENTS,
            "spirit_mediumship_spell"
    );
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
