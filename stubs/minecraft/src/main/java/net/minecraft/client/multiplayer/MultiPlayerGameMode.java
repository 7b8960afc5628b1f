// Stand-in for Minecraft's MultiPlayerGameMode: the client's actions sent to the server. The host's server is in the
// same process, so a menu button click reaches the server player's open menu at once.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class MultiPlayerGameMode {
    /** handleInventoryButtonClick(containerId, buttonId) */
    public void m_105208_(int containerId, int buttonId) {
        ServerPlayer player = MinecraftServer.current().player();
        if (player.f_36096_.f_38840_ == containerId) player.f_36096_.m_6366_(player, buttonId);
    }
}
