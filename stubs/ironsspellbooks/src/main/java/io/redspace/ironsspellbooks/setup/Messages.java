// Stand-in for Iron's Spells' Messages: packets to a player's client, through their connection.
package io.redspace.ironsspellbooks.setup;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class Messages {
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        if (!(message instanceof Packet<?> packet)) throw new IllegalArgumentException("not a packet: " + message);
        player.f_8906_.m_9829_(packet);
    }
}
