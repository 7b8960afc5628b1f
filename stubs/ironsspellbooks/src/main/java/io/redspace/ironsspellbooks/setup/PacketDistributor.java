// Stand-in for Iron's Spells' PacketDistributor: sends a packet to one player's client.
package io.redspace.ironsspellbooks.setup;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, Object packet) {
        Messages.sendToPlayer(packet, player);
    }
}
