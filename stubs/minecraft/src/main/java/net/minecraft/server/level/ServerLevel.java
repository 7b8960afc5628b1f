// Stand-in for Minecraft's ServerLevel: the server side of a dimension, ticked by the server.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level implements net.minecraft.world.level.ServerLevelAccessor {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed) {
        super(dimension, false, seed);
        this.server = server;
    }

    private final net.minecraft.world.level.storage.DimensionDataStorage dataStorage = new net.minecraft.world.level.storage.DimensionDataStorage();

    /** getDataStorage() */
    public net.minecraft.world.level.storage.DimensionDataStorage m_8895_() { return dataStorage; }

    /** getServer() */
    public MinecraftServer m_7654_() { return server; }

    public MinecraftServer getServer() { return server; }

    /** getEntity(uuid) */
    public Entity m_8791_(UUID id) {
        for (Entity e : getAllEntities()) if (e.m_20148_().equals(id)) return e;
        return null;
    }

    /** One game tick: the time moves on and every entity ticks; a passenger ticks after its vehicle, which carries it. */
    public void tick() {
        gameTime++;
        dayTime++;
        runScheduledTicks();
        for (Entity e : getAllEntities()) {
            if (e.m_213877_() || e.m_20202_() != null) continue;
            e.m_8119_();
            tickPassengers(e);
        }
        tickBlockEntities();
    }

    /** tickPassenger(vehicle, passenger) for each passenger: it rides (rideTick), then its own passengers. */
    private void tickPassengers(Entity vehicle) {
        for (Entity passenger : vehicle.m_20197_()) {
            passenger.m_6083_();
            tickPassengers(passenger);
        }
    }

    private void runScheduledTicks() {
        for (ScheduledTick t : new java.util.ArrayList<>(scheduled)) {
            if (t.due() > gameTime) continue;
            scheduled.remove(t);
            net.minecraft.world.level.block.state.BlockState state = m_8055_(t.pos());
            if (state.m_60713_(t.block())) t.block().m_213897_(state, this, t.pos(), f_46441_);
        }
    }

    /** Block entity tickers, as their blocks hand them out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tickBlockEntities() {
        for (net.minecraft.world.level.block.entity.BlockEntity be : blockEntities()) {
            if (be.m_58901_()) continue;
            net.minecraft.world.level.block.state.BlockState state = m_8055_(be.m_58899_());
            if (state.m_60734_() instanceof net.minecraft.world.level.block.EntityBlock eb) {
                net.minecraft.world.level.block.entity.BlockEntityTicker ticker = eb.m_142354_(this, state, be.m_58903_());
                if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
            }
        }
    }

    /** setDayTime(time) */
    public void m_8615_(long time) { dayTime = time; }

    /** setWeatherParameters(clearTime, rainTime, raining, thundering) */
    public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    /** sendParticles(type, x, y, z, count, dx, dy, dz, speed): the number of players they were sent to. */
    public <T extends net.minecraft.core.particles.ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        int players = 0;
        for (Entity e : getAllEntities()) if (e instanceof ServerPlayer) players++;
        return players;
    }

    /** getLevel() */
    @Override
    public ServerLevel m_6018_() { return this; }

    /** getAllEntities() */
    public Iterable<Entity> m_8583_() { return getAllEntities(); }
}
