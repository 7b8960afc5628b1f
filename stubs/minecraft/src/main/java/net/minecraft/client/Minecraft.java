// Stand-in for Minecraft's client: its player, open screen, game mode and sounds. No window, nothing drawn.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** player */
    public LocalPlayer f_91074_;
    /** level */
    public ClientLevel f_91073_;
    /** screen */
    public Screen f_91080_;
    /** gameMode */
    public MultiPlayerGameMode f_91072_;
    private final SoundManager soundManager = new SoundManager();

    /** getInstance() */
    public static Minecraft m_91087_() { return INSTANCE; }

    /** getSoundManager() */
    public SoundManager m_91106_() { return soundManager; }
}
