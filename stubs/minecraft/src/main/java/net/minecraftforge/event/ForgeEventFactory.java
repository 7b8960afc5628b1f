// Stand-in for Forge's ForgeEventFactory: the mob griefing check (a mixin target of the mods).
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
    /** Whether the entity may change blocks: the mobGriefing rule, on by default. */
    public static boolean getMobGriefingEvent(Level level, Entity entity) { return true; }
}
