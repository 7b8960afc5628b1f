/*
 * Sets up a versioned Forge SimpleChannel for staffs with one client-to-server message,
 * CycleSpell, carrying the hand, the held stack's inventory index and a next or previous flag.
 * cycle sends it from the client. On the server, the handler queues
 * SpecialSpellStaffItem.cycleHeldSpell with direction 1 for next and -1 for previous. register
 * must run before cycle is used.
 */
package com.zaldator.universal_spell.common.items;

import com.zaldator.universal_spell.UniversalSpell;

import java.util.Optional;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class StaffNetwork {
    private static final String VERSION = "1";
    /**
     * Both the client and server checks accept only version "1", so a peer on another version is
     * refused.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            UniversalSpell.prefix("staff"),
            () -> VERSION,
            VERSION::equals,
            VERSION::equals
    );

    private StaffNetwork() {
    }

    public static void register() {
        // The encoder and decoder must keep the same field order: hand, index, then the flag.
        CHANNEL.registerMessage(0, CycleSpell.class,
                (packet, buffer) -> {
                    buffer.m_130068_(packet.hand());
                    buffer.m_130130_(packet.inventoryIndex());
                    buffer.writeBoolean(packet.next());
                },
                buffer -> new CycleSpell(buffer.m_130066_(InteractionHand.class), buffer.m_130242_(), buffer.readBoolean()),
                (packet, contextSupplier) -> {
                    NetworkEvent.Context context = contextSupplier.get();
                    ServerPlayer sender = context.getSender();
                    // enqueueWork runs the change on the server thread, and a message with no
                    // sending player is skipped.
                    context.enqueueWork(() -> {
                        if (sender != null) {
                            SpecialSpellStaffItem.cycleHeldSpell(sender, packet.hand(), packet.inventoryIndex(), packet.next() ? 1 : -1);
                        }
                    });
                    // Marked handled at once, before the queued work runs.
                    context.setPacketHandled(true);
                },
                Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }

    public static void cycle(InteractionHand hand, int inventoryIndex, boolean next) {
        CHANNEL.sendToServer(new CycleSpell(hand, inventoryIndex, next));
    }

    private record CycleSpell(InteractionHand hand, int inventoryIndex, boolean next) {
    }
}
