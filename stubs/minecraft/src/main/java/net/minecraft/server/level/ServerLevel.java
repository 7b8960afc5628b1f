// Stand-in for Minecraft's ServerLevel: the server side of a dimension, ticked by the server.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed) {
        super(dimension, false, seed);
        this.server = server;
    }

    /** getServer() */
    public MinecraftServer m_7654_() { return server; }

    public MinecraftServer getServer() { return server; }

    /** getEntity(uuid) */
    public Entity m_8791_(UUID id) {
        for (Entity e : getAllEntities()) if (e.m_20148_().equals(id)) return e;
        return null;
    }

    /** One game tick: the time moves on and every entity ticks. */
    public void tick() {
        gameTime++;
        for (Entity e : getAllEntities()) {
            if (!e.m_213877_()) e.m_8119_();
        }
    }
}
