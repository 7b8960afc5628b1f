// Stand-in for Forge's TickEvent: fired at the start and the end of each server, level and player tick.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public enum Phase { START, END }

    public enum Type { LEVEL, PLAYER, CLIENT, SERVER, RENDER }

    public final Type type;
    public final Phase phase;

    public TickEvent(Type type, Phase phase) {
        this.type = type;
        this.phase = phase;
    }

    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent(Phase phase) { super(Type.SERVER, phase); }
    }

    public static class LevelTickEvent extends TickEvent {
        public final Level level;

        public LevelTickEvent(Phase phase, Level level) {
            super(Type.LEVEL, phase);
            this.level = level;
        }
    }

    /** Fired on the client at the start and end of each client tick. */
    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(Type.CLIENT, phase); }
    }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(Phase phase, Player player) {
            super(Type.PLAYER, phase);
            this.player = player;
        }
    }
}
