// Stand-in for Minecraft's Level: its side, game time, random and entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.key("dimension"), new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.key("dimension"), new ResourceLocation("the_nether"));
    public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.key("dimension"), new ResourceLocation("the_end"));

    public final boolean f_46443_;
    public final boolean isClientSide;
    public final RandomSource f_46441_;
    private final ResourceKey<Level> dimension;
    private final long seed;
    private final DamageSources damageSources = new DamageSources();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;

    protected Level(ResourceKey<Level> dimension, boolean clientSide, long seed) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
        this.isClientSide = clientSide;
        this.seed = seed;
        this.f_46441_ = RandomSource.m_216335_(seed);
    }

    public long seed() { return seed; }

    /** isClientSide() */
    public boolean m_5776_() { return f_46443_; }

    /** getGameTime() */
    public long m_46467_() { return gameTime; }

    /** dimension() */
    public ResourceKey<Level> m_46472_() { return dimension; }

    /** damageSources() */
    public DamageSources m_269111_() { return damageSources; }

    /** addFreshEntity(entity) */
    public boolean m_7967_(Entity entity) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinLevelEvent(entity, this))) return false;
        entity.setLevel(this);
        entities.add(entity);
        return true;
    }

    /** Takes an entity out of the level (it changes level). */
    public void removeEntity(Entity entity) { entities.remove(entity); }

    /** getEntity(id) */
    public Entity m_6815_(int id) {
        for (Entity e : entities) if (e.m_19879_() == id) return e;
        return null;
    }

    /** Every entity in the level, removed ones left out (they leave the level here, and Forge's onRemovedFromWorld is called). */
    public List<Entity> getAllEntities() {
        List<Entity> gone = new ArrayList<>();
        for (Entity e : entities) if (e.m_213877_()) gone.add(e);
        entities.removeAll(gone);
        for (Entity e : gone) e.onRemovedFromWorld();
        return new ArrayList<>(entities);
    }

    // ---- blocks, block entities, time, weather and recipes ----

    private final java.util.Map<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState> blocks = new java.util.HashMap<>();
    private final java.util.Map<net.minecraft.core.BlockPos, net.minecraft.world.level.block.entity.BlockEntity> blockEntities = new java.util.LinkedHashMap<>();
    protected long dayTime;
    protected boolean raining;
    protected boolean thundering;

    /** dimension(): the Mojang name. */
    public ResourceKey<Level> dimension() { return m_46472_(); }

    @Override
    public net.minecraft.world.level.block.state.BlockState m_8055_(net.minecraft.core.BlockPos pos) {
        net.minecraft.world.level.block.state.BlockState state = blocks.get(pos);
        return state != null ? state : net.minecraft.world.level.block.Blocks.flatWorld(pos.m_123342_());
    }

    /** setBlock(pos, state, flags): the old block's onRemove runs, a new entity block gets its block entity. */
    public boolean m_7731_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state, int flags) {
        pos = pos.m_7949_();
        net.minecraft.world.level.block.state.BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        net.minecraft.world.level.block.entity.BlockEntity be = blockEntities.get(pos);
        if (be != null) be.m_155250_(state);
        else if (state.m_60734_() instanceof net.minecraft.world.level.block.EntityBlock eb) {
            be = eb.m_142194_(pos, state);
            if (be != null) {
                be.m_142339_(this);
                blockEntities.put(pos, be);
                be.onLoad();
            }
        }
        return true;
    }

    /** setBlockAndUpdate(pos, state) */
    public boolean m_46597_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public net.minecraft.world.level.block.entity.BlockEntity m_7702_(net.minecraft.core.BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** removeBlockEntity(pos) */
    public void m_46747_(net.minecraft.core.BlockPos pos) {
        net.minecraft.world.level.block.entity.BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
    }

    /** getChunkAt(pos): the chunk holding a position (the host's levels are loaded whole). */
    public net.minecraft.world.level.chunk.LevelChunk m_46745_(net.minecraft.core.BlockPos pos) {
        return new net.minecraft.world.level.chunk.LevelChunk(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    /** updateNeighbourForOutputSignal(pos, block): comparators next to it would read again; the host has none. */
    public void m_46717_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Block block) {}

    /** The block entities of the level, for its tick. */
    public java.util.List<net.minecraft.world.level.block.entity.BlockEntity> blockEntities() {
        return new ArrayList<>(blockEntities.values());
    }

    /** destroyBlock(pos, drop) */
    public boolean m_46961_(net.minecraft.core.BlockPos pos, boolean drop) {
        return m_46953_(pos, drop, null);
    }

    /** destroyBlock(pos, drop, breaker): the block's loot is dropped at its centre when asked. */
    public boolean m_46953_(net.minecraft.core.BlockPos pos, boolean drop, Entity breaker) {
        net.minecraft.world.level.block.state.BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop && this instanceof net.minecraft.server.level.ServerLevel server) {
            for (net.minecraft.world.item.ItemStack stack : net.minecraft.world.level.block.Block.m_49869_(state, server, pos, m_7702_(pos))) {
                net.minecraft.world.level.block.Block.m_49840_(this, pos, stack);
            }
        }
        return m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3);
    }

    protected record ScheduledTick(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Block block, long due) {}

    protected final java.util.List<ScheduledTick> scheduled = new ArrayList<>();

    /** scheduleTick(pos, block, delay): the block's tick runs after delay game ticks if the block is still there. */
    public void m_186460_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Block block, int delay) {
        scheduled.add(new ScheduledTick(pos.m_7949_(), block, gameTime + delay));
    }

    /** levelEvent(type, pos, data): particles and sounds for the players who see them; nobody here. */
    public void m_46796_(int type, net.minecraft.core.BlockPos pos, int data) {}

    /** playSound(player, pos, sound, source, volume, pitch): heard by clients only. */
    public void m_5594_(net.minecraft.world.entity.player.Player player, net.minecraft.core.BlockPos pos,
            net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) {}

    /** getDayTime() */
    public long m_46468_() { return dayTime; }

    /** isRaining() */
    public boolean m_46471_() { return raining; }

    /** isThundering() */
    public boolean m_46470_() { return raining && thundering; }

    /** getRecipeManager() */
    public net.minecraft.world.item.crafting.RecipeManager m_7465_() {
        return net.minecraft.world.item.crafting.RecipeManager.INSTANCE;
    }

    /** registryAccess() */
    public net.minecraft.core.RegistryAccess m_9598_() { return net.minecraft.core.RegistryAccess.INSTANCE; }

    /** getEntitiesOfClass(type, box, filter): live entities whose box meets the given one. */
    public <T extends Entity> java.util.List<T> m_6443_(Class<T> type, net.minecraft.world.phys.AABB box, java.util.function.Predicate<? super T> filter) {
        java.util.List<T> found = new ArrayList<>();
        for (Entity e : getAllEntities()) {
            if (type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    /** getEntitiesOfClass(type, box) */
    public <T extends Entity> java.util.List<T> m_45976_(Class<T> type, net.minecraft.world.phys.AABB box) {
        return m_6443_(type, box, e -> true);
    }

    // ---- the server, entity and player look-ups ----

    /** getServer(): none on this side; the server level has one. */
    public net.minecraft.server.MinecraftServer m_7654_() { return null; }

    /** getEntities(except, box): the live entities whose box meets the given one, but the one left out. */
    public java.util.List<Entity> m_45933_(Entity except, net.minecraft.world.phys.AABB box) {
        return m_6443_(Entity.class, box, e -> e != except);
    }

    /** getNearestPlayer(entity, distance): the nearest live player within the distance (any distance when negative). */
    public net.minecraft.world.entity.player.Player m_45930_(Entity entity, double distance) {
        net.minecraft.world.entity.player.Player nearest = null;
        double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Entity e : getAllEntities()) {
            if (!(e instanceof net.minecraft.world.entity.player.Player player) || !player.m_6084_()) continue;
            double d = player.m_20280_(entity);
            if (d <= best) {
                best = d;
                nearest = player;
            }
        }
        return nearest;
    }

    /** getDifficulty(): the host plays on normal. */
    public net.minecraft.world.Difficulty m_46791_() { return net.minecraft.world.Difficulty.NORMAL; }

    /** getCurrentDifficultyAt(pos) */
    public net.minecraft.world.DifficultyInstance m_6436_(net.minecraft.core.BlockPos pos) { return new net.minecraft.world.DifficultyInstance(m_46791_()); }

    // ---- particles, sounds, events and explosions (seen and heard by clients only) ----

    /** What an explosion does to blocks. */
    public enum ExplosionInteraction { NONE }

    public boolean isClientSide() { return m_5776_(); }

    /** addParticle(particle, x, y, z, dx, dy, dz): drawn by clients. */
    public void m_7106_(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}

    /** playSound(player, x, y, z, sound, source, volume, pitch): heard by clients. */
    public void m_6263_(net.minecraft.world.entity.player.Player player, double x, double y, double z, net.minecraft.sounds.SoundEvent sound,
            net.minecraft.sounds.SoundSource source, float volume, float pitch) {}

    /** globalLevelEvent(type, pos, data): shown by clients. */
    public void m_6798_(int type, net.minecraft.core.BlockPos pos, int data) {}

    /** levelEvent(player, type, pos, data): shown by clients. */
    public void m_5898_(net.minecraft.world.entity.player.Player player, int type, net.minecraft.core.BlockPos pos, int data) {}

    /** broadcastEntityEvent(entity, event): the entity's clients play it. */
    public void m_7605_(Entity entity, byte event) {}

    /** getEntities(except, box, filter) */
    public java.util.List<Entity> m_6249_(Entity except, net.minecraft.world.phys.AABB box, java.util.function.Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }

    /** explode(source, x, y, z, radius, fire, interaction) */
    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius);
        if (!f_46443_) explosion.m_46061_();
        return explosion;
    }
}
