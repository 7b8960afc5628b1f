// Stand-in for Minecraft's SoundManager: the sounds played are counted, none is heard.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    private final List<SoundInstance> played = new ArrayList<>();

    /** play(sound) */
    public void m_120367_(SoundInstance sound) { played.add(sound); }

    public List<SoundInstance> played() { return played; }
}
