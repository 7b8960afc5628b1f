// Stand-in for Minecraft's ClientLevel: the client's copy of a level (named by client-side mixins).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension, long seed) {
        super(dimension, true, seed);
    }

    /** entitiesForRendering() */
    public Iterable<Entity> m_104735_() { return getAllEntities(); }
}
