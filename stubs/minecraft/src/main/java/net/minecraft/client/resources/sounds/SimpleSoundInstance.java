// Stand-in for Minecraft's SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

/**
 * Keeps only sound and pitch, unlike Minecraft's fuller sound instance.
 */
public record SimpleSoundInstance(SoundEvent sound, float pitch) implements SoundInstance {
    /** forUI(sound, pitch) */
    public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) { return new SimpleSoundInstance(sound, pitch); }
}
