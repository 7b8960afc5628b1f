/*
 * Sets up a versioned Forge SimpleChannel that carries one client-to-server message asking the
 * server to cycle the sender's ride mode. register() must run before sendCycleRideMode() so that
 * the packet class is known at id 0. The packet has no payload, so the server learns only who sent
 * it, from the network context. The handler then passes that player and the result of m_20202_ to
 * SummonRideHandler.cycleMode.
 */
package com.zaldator.spirit_mediumship_spell.network;

import com.zaldator.spirit_mediumship_spell.SpiritMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.event.SummonRideHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class SMSNetwork {
    /**
     * Client and server accept each other only when both report exactly this string, so changing
     * it makes peers with the old value refuse the channel.
     */
    private static final String PROTOCOL = "1";
    private static final SimpleChannel CHANNEL = NetworkRegistry.ChannelBuilder
            .named(SpiritMediumshipSpell.rl("main"))
            .networkProtocolVersion(() -> PROTOCOL)
            .clientAcceptedVersions(PROTOCOL::equals)
            .serverAcceptedVersions(PROTOCOL::equals)
            .simpleChannel();

    private SMSNetwork() {
    }

    public static void register() {
        // Discriminator 0 must match on both sides, and consumerMainThread runs handle on the
        // server thread, so it can work with entities directly.
        CHANNEL.messageBuilder(CycleRideModePacket.class, 0, NetworkDirection.PLAY_TO_SERVER)
                .encoder(CycleRideModePacket::encode)
                .decoder(CycleRideModePacket::decode)
                .consumerMainThread(CycleRideModePacket::handle)
                .add();
    }

    public static void sendCycleRideMode() {
        CHANNEL.sendToServer(new CycleRideModePacket());
    }

    private static final class CycleRideModePacket {
        /**
         * Nothing is written because the arrival of the message is itself the request.
         */
        private static void encode(CycleRideModePacket packet, FriendlyByteBuf buffer) {
        }

        private static CycleRideModePacket decode(FriendlyByteBuf buffer) {
            return new CycleRideModePacket();
        }

        private static void handle(CycleRideModePacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
            NetworkEvent.Context context = contextSupplier.get();
            ServerPlayer player = context.getSender();
            // getSender is null when the message did not come from a player connection, and such
            // messages are dropped without effect.
            if (player == null) {
                return;
            }
            Entity vehicle = player.m_20202_();
            if (vehicle != null) {
                SummonRideHandler.cycleMode(player, vehicle);
            }
        }
    }
}
