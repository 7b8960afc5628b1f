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

public abstract class Level {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.key("dimension"), new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.key("dimension"), new ResourceLocation("the_nether"));
    public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.key("dimension"), new ResourceLocation("the_end"));

    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final ResourceKey<Level> dimension;
    private final long seed;
    private final DamageSources damageSources = new DamageSources();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;

    protected Level(ResourceKey<Level> dimension, boolean clientSide, long seed) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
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

    /** getRandom() */
    public RandomSource m_213780_() { return f_46441_; }

    /** damageSources() */
    public DamageSources m_269111_() { return damageSources; }

    /** addFreshEntity(entity) */
    public boolean m_7967_(Entity entity) {
        entity.setLevel(this);
        entities.add(entity);
        return true;
    }

    /** getEntity(id) */
    public Entity m_6815_(int id) {
        for (Entity e : entities) if (e.m_19879_() == id) return e;
        return null;
    }

    /** Every entity in the level, removed ones left out. */
    public List<Entity> getAllEntities() {
        entities.removeIf(Entity::m_213877_);
        return new ArrayList<>(entities);
    }
}
