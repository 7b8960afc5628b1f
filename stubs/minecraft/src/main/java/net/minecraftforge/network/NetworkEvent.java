// Stand-in for Forge's NetworkEvent and its Context: who sent a packet, and the work it asks for.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        public ServerPlayer getSender() { return sender; }

        /** The work runs on the game thread: in the host, at once. */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        /** Nothing in the host reads it: a packet is handled when its work has run. */
        public void setPacketHandled(boolean handled) {}
    }
}
