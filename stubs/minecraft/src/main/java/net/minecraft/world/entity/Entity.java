// Stand-in for Minecraft's Entity: type, level, position, id, UUID, persistent data, tags.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final EntityType<?> type;
    private Level level;
    private final int id = NEXT_ID.getAndIncrement();
    protected UUID f_19820_;
    public RandomSource f_19796_;
    private double x, y, z;
    private boolean removed;
    private boolean shiftKeyDown;
    private boolean invisible;
    private CompoundTag persistentData;
    private final Set<String> tags = new HashSet<>();
    public int f_19797_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19796_ = RandomSource.m_216335_(level == null ? id : level.seed() * 31 + id);
        this.f_19820_ = new UUID(f_19796_.m_188505_(), f_19796_.m_188505_());
    }

    /** level() */
    public Level m_9236_() { return level; }

    public void setLevel(Level level) { this.level = level; }

    /** getType() */
    public EntityType<?> m_6095_() { return type; }

    /** getId() */
    public int m_19879_() { return id; }

    /** getUUID() */
    public UUID m_20148_() { return f_19820_; }

    /** getName() */
    public Component m_7755_() { return type.m_20676_(); }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    /** position() */
    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    /** setPos(x, y, z) */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** distanceTo(entity) */
    public float m_20270_(Entity other) { return (float) m_20182_().m_82554_(other.m_20182_()); }

    /** tick() */
    public void m_8119_() { f_19797_++; }

    /** isRemoved() */
    public boolean m_213877_() { return removed; }

    /** discard() */
    public void m_146870_() {
        removed = true;
    }

    /** isAlive() */
    public boolean m_6084_() { return !removed; }

    /** isShiftKeyDown() */
    public boolean m_6144_() { return shiftKeyDown; }

    /** setShiftKeyDown(down) */
    public void m_20260_(boolean down) { shiftKeyDown = down; }

    /** isInvisible() */
    public boolean m_20145_() { return invisible; }

    /** setInvisible(invisible) */
    public void m_6842_(boolean invisible) { this.invisible = invisible; }

    /** Forge: the data that mods keep on an entity; the same tag on every call. */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /** getTags() */
    public Set<String> m_19880_() { return tags; }

    /** addTag(tag) */
    public boolean m_20049_(String tag) { return tags.add(tag); }

    /** spawnAtLocation(stack): drops the stack as an item entity here. */
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.m_5776_()) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }
}
