// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection; sent packets are kept, as no client reads them.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer f_9743_;
    private final List<Packet<?>> sent = new ArrayList<>();

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.f_9743_ = player;
    }

    /** send(packet) */
    public void m_9829_(Packet<?> packet) { sent.add(packet); }

    /** The packets sent so far. */
    public List<Packet<?>> sent() { return sent; }
}
