// Stand-in for Forge's LevelEvent and its unload event.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class LevelEvent extends Event {
    private final LevelAccessor level;

    public LevelEvent(LevelAccessor level) {
        this.level = level;
    }

    public LevelAccessor getLevel() { return level; }

    /** A level is unloaded (the server stops). */
    public static class Unload extends LevelEvent {
        public Unload(LevelAccessor level) { super(level); }
    }
}
