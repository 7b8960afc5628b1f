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
    private CompoundTag persistentData;
    private final Set<String> tags = new HashSet<>();
    public int f_19797_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19796_ = RandomSource.m_216335_(level == null ? id : level.seed() * 31 + id);
        this.f_19820_ = new UUID(f_19796_.m_188505_(), f_19796_.m_188505_());
        this.f_19804_ = new net.minecraft.network.syncher.SynchedEntityData(this);
        m_8097_();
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
        updateOnGround();
    }

    /** distanceTo(entity) */
    public float m_20270_(Entity other) { return (float) m_20182_().m_82554_(other.m_20182_()); }

    /** tick(): the entity moves by its delta movement (see moveByDelta). */
    public void m_8119_() {
        f_19797_++;
        f_19790_ = x;
        f_19791_ = y;
        f_19792_ = z;
        moveByDelta();
    }

    /** isRemoved() */
    public boolean m_213877_() { return removed; }

    /** discard(): the entity is gone; it leaves its vehicle and its passengers leave it (setRemoved). */
    public void m_146870_() {
        removed = true;
        stopRiding();
        for (Entity passenger : m_20197_()) passenger.stopRiding();
    }

    /** isAlive() */
    public boolean m_6084_() { return !removed; }

    /** isShiftKeyDown() */
    public boolean m_6144_() { return shiftKeyDown; }

    /** setShiftKeyDown(down) */
    public void m_20260_(boolean down) { shiftKeyDown = down; }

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
        if (captureDrops != null) captureDrops.add(item);
        else level.m_7967_(item);
        return item;
    }

    private java.util.Collection<ItemEntity> captureDrops;

    /** Forge: while a collection is set, dropped stacks go into it instead of the level; returns the previous one. */
    public java.util.Collection<ItemEntity> captureDrops(java.util.Collection<ItemEntity> value) {
        java.util.Collection<ItemEntity> old = captureDrops;
        captureDrops = value;
        return old;
    }

    // ---- movement, looks, flags and synced data ----

    protected final net.minecraft.network.syncher.SynchedEntityData f_19804_;
    /** xo, yo, zo: the position at the start of the tick. */
    public double f_19790_, f_19791_, f_19792_;
    /** fallDistance */
    public float f_19789_;
    /** hurtMarked: the velocity is to be sent to the client. */
    public boolean f_19864_;
    /** noPhysics */
    public boolean f_19794_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean onGround;
    private float yRot;
    private float xRot;
    private boolean noGravity;
    private boolean silent;
    private boolean invulnerable;
    private boolean invisible;
    private boolean customNameVisible;
    private int remainingFireTicks;

    /** defineSynchedData() */
    protected void m_8097_() {}

    /** readAdditionalSaveData(tag) */
    protected void m_7378_(CompoundTag tag) {}

    /** addAdditionalSaveData(tag) */
    protected void m_7380_(CompoundTag tag) {}

    /** getBbWidth() */
    public float m_20205_() { return type.m_20678_(); }

    /** getBbHeight() */
    public float m_20206_() { return type.m_20679_(); }

    /** getBoundingBox() */
    public net.minecraft.world.phys.AABB m_20191_() {
        double w = m_20205_() / 2.0;
        return new net.minecraft.world.phys.AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    /** blockPosition() */
    public net.minecraft.core.BlockPos m_20183_() { return net.minecraft.core.BlockPos.m_274561_(x, y, z); }

    public net.minecraft.core.BlockPos blockPosition() { return m_20183_(); }

    /** getEyeHeight() */
    public float m_20192_() { return m_20206_() * 0.85F; }

    /** getEyePosition() */
    public Vec3 m_146892_() { return new Vec3(x, y + m_20192_(), z); }

    /** getLookAngle(): the unit vector the entity looks along, from its rotations. */
    public Vec3 m_20154_() {
        double pitch = xRot * Math.PI / 180.0, yaw = -yRot * Math.PI / 180.0;
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** getYRot() */
    public float m_146908_() { return yRot; }

    /** getXRot() */
    public float m_146909_() { return xRot; }

    /** setYRot(rot) */
    public void m_146922_(float rot) { yRot = rot; }

    /** setXRot(rot) */
    public void m_146926_(float rot) { xRot = Math.max(-90, Math.min(90, rot)); }

    public float getYRot() { return m_146908_(); }

    public float getXRot() { return m_146909_(); }

    /** getDeltaMovement() */
    public Vec3 m_20184_() { return deltaMovement; }

    /** setDeltaMovement(vector) */
    public void m_20256_(Vec3 v) { deltaMovement = v; }

    /** setDeltaMovement(x, y, z) */
    public void m_20334_(double dx, double dy, double dz) { m_20256_(new Vec3(dx, dy, dz)); }

    /** onGround() */
    public boolean m_20096_() { return onGround; }

    /** setOnGround(onGround) */
    public void m_6853_(boolean onGround) { this.onGround = onGround; }

    /** isInWater(): the block at the feet is water. */
    public boolean m_20069_() {
        return level != null && level.m_8055_(m_20183_()).m_60734_().isLiquid();
    }

    /** resetFallDistance() */
    public void m_183634_() { f_19789_ = 0; }

    public void resetFallDistance() { m_183634_(); }

    /** teleportTo(x, y, z) */
    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public void teleportTo(double x, double y, double z) { m_6021_(x, y, z); }

    /** distanceToSqr(entity) */
    public double m_20280_(Entity other) { return m_20182_().m_82557_(other.m_20182_()); }

    /** distanceToSqr(point) */
    public double m_20238_(Vec3 point) { return m_20182_().m_82557_(point); }

    /** isPickable(): whether rays and the crosshair can meet it. */
    public boolean m_6087_() { return false; }

    /** isNoGravity() */
    public boolean m_20068_() { return noGravity; }

    /** setNoGravity(noGravity) */
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    /** isSilent() */
    public boolean m_20067_() { return silent; }

    /** setSilent(silent) */
    public void m_20225_(boolean silent) { this.silent = silent; }

    /** isInvulnerable() */
    public boolean m_20147_() { return invulnerable; }

    /** setInvulnerable(invulnerable) */
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }

    /** isInvisible() */
    public boolean m_20145_() { return invisible; }

    /** setInvisible(invisible) */
    public void m_6842_(boolean invisible) { this.invisible = invisible; }

    /** setCustomNameVisible(visible) */
    public void m_20340_(boolean visible) { this.customNameVisible = visible; }

    /** setRemainingFireTicks(ticks) */
    public void m_7311_(int ticks) { remainingFireTicks = ticks; }

    /** setSecondsOnFire(seconds) */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    /** isOnFire() */
    public boolean m_6060_() { return remainingFireTicks > 0; }

    /** isCrouching(): the sneak key held. */
    public boolean m_6047_() { return shiftKeyDown; }

    public boolean isShiftKeyDown() { return m_6144_(); }

    public double getX() { return m_20185_(); }

    public double getY() { return m_20186_(); }

    public double getZ() { return m_20189_(); }

    public Level level() { return m_9236_(); }

    /** playSound(sound, volume, pitch): heard by clients only. */
    public void m_5496_(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) {}

    public void playSound(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) { m_5496_(sound, volume, pitch); }

    /** Whether the block at a height below the entity holds it up. */
    private boolean solidAt(int bx, int by, int bz) {
        return level.m_8055_(new net.minecraft.core.BlockPos(bx, by, bz)).m_60734_().hasCollision();
    }

    private void updateOnGround() {
        if (level == null) return;
        int by = (int) Math.floor(y - 1e-7);
        onGround = solidAt((int) Math.floor(x), by, (int) Math.floor(z)) && Math.abs(y - (by + 1)) < 1e-6;
    }

    /**
     * The stand-in's whole movement: the entity moves by its delta movement, falls when it has gravity
     * and is not held up, and lands on top of the first block with collision it falls onto. No walls,
     * no fall damage.
     */
    protected void moveByDelta() {
        if (level == null || f_19794_ && deltaMovement == Vec3.f_82478_) return;
        if (fireTicksTick()) remainingFireTicks--;
        double vx = deltaMovement.f_82479_, vy = deltaMovement.f_82480_, vz = deltaMovement.f_82481_;
        if (!noGravity && !f_19794_ && !onGround) vy -= 0.08;
        if (vx == 0 && vy == 0 && vz == 0) {
            updateOnGround();
            return;
        }
        double nx = x + vx, ny = y + vy, nz = z + vz;
        boolean landed = false;
        if (!f_19794_ && vy < 0) {
            int bx = (int) Math.floor(nx), bz = (int) Math.floor(nz);
            for (int by = (int) Math.floor(y - 1e-7); by >= (int) Math.floor(ny); by--) {
                if (solidAt(bx, by, bz)) {
                    ny = by + 1;
                    landed = true;
                    break;
                }
            }
            if (!landed) f_19789_ -= vy;
        }
        float fell = landed ? f_19789_ + (float) (y - ny) : 0;
        x = nx;
        y = ny;
        z = nz;
        if (landed) {
            vy = 0;
            f_19789_ = 0;
            if (fell > 0 && !level.m_5776_()) m_142535_(fell, 1.0F, level.m_269111_().m_268989_());
        }
        updateOnGround();
        double friction = onGround ? 0.546 : 0.91;
        deltaMovement = new Vec3(Math.abs(vx * friction) < 0.003 ? 0 : vx * friction, onGround ? 0 : vy * 0.98, Math.abs(vz * friction) < 0.003 ? 0 : vz * friction);
    }

    private boolean fireTicksTick() { return remainingFireTicks > 0; }

    // ---- moving, allies, sprinting and Forge's removal hook ----

    private boolean sprinting;

    /** moveTo(x, y, z, yRot, xRot) */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        f_19790_ = x;
        f_19791_ = y;
        f_19792_ = z;
        m_146922_(yRot);
        m_146926_(xRot);
    }

    /** getEyeY() */
    public double m_20188_() { return y + m_20192_(); }

    /** isSprinting() */
    public boolean m_20142_() { return sprinting; }

    /** isAlliedTo(other): here no teams, so only oneself. */
    public boolean m_7307_(Entity other) { return other == this; }

    /** damageSources() */
    public net.minecraft.world.damagesource.DamageSources m_269291_() { return level.m_269111_(); }

    /** Forge: called when the entity leaves its level. */
    public void onRemovedFromWorld() {}

    /** hurt(source, amount): a plain entity takes no damage. */
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) { return false; }

    // ---- invulnerability, vehicles, poses, saving and moving ----

    /** invulnerableTime */
    public int f_19802_;

    /** getY(scale): the height at a share of the entity's height. */
    public double m_20227_(double scale) { return y + m_20206_() * scale; }

    /** getPose() */
    public Pose m_20089_() { return Pose.STANDING; }

    /** canChangeDimensions() */
    public boolean m_6072_() { return true; }

    /** doEnchantDamageEffects(attacker, target) */
    public void m_19970_(LivingEntity attacker, Entity target) {}

    /** push(x, y, z) */
    public void m_5997_(double x, double y, double z) { m_20256_(m_20184_().m_82520_(x, y, z)); }

    /** move(type, delta): straight, no collisions. */
    public void m_6478_(MoverType type, Vec3 delta) { m_6034_(x + delta.f_82479_, y + delta.f_82480_, z + delta.f_82481_); }

    /** saveWithoutId(tag) */
    public net.minecraft.nbt.CompoundTag m_20240_(net.minecraft.nbt.CompoundTag tag) {
        tag.m_128362_("UUID", f_19820_);
        m_7380_(tag);
        return tag;
    }

    /** load(tag): reads what the entity saves (its readAdditionalSaveData). */
    public void m_20258_(net.minecraft.nbt.CompoundTag tag) { m_7378_(tag); }

    /** teleportTo(level, x, y, z, relative, yRot, xRot): into another level too. */
    public boolean m_264318_(net.minecraft.server.level.ServerLevel level, double x, double y, double z, java.util.Set<?> relative, float yRot, float xRot) {
        if (level != this.level) {
            if (this.level != null) this.level.removeEntity(this);
            level.m_7967_(this);
        }
        m_7678_(x, y, z, yRot, xRot);
        return true;
    }

    public boolean isAlive() { return m_6084_(); }

    public EntityType<?> getType() { return m_6095_(); }

    public UUID getUUID() { return m_20148_(); }

    public Component getName() { return m_7755_(); }

    public boolean onGround() { return m_20096_(); }

    public Vec3 getDeltaMovement() { return m_20184_(); }

    public boolean isNoGravity() { return m_20068_(); }

    public boolean isInWater() { return m_20069_(); }

    // ---- riding ----

    private Entity vehicle;
    private final java.util.List<Entity> passengers = new java.util.ArrayList<>();
    /** hasImpulse: the velocity changed this tick. */
    public boolean hasImpulse;

    /** getVehicle() */
    public Entity m_20202_() { return vehicle; }

    public Entity getVehicle() { return m_20202_(); }

    /** getPassengers() */
    public java.util.List<Entity> m_20197_() { return java.util.List.copyOf(passengers); }

    public java.util.List<Entity> getPassengers() { return m_20197_(); }

    /** hasPassenger(entity) */
    public boolean hasPassenger(Entity entity) { return passengers.contains(entity); }

    /** isPassengerOfSameVehicle(entity): both ride in the same stack (the vehicle itself counts), as getRootVehicle() compares them. */
    public boolean isPassengerOfSameVehicle(Entity entity) { return rootVehicle() == entity.rootVehicle(); }

    /** getRootVehicle(): the lowest vehicle of the stack this entity rides in, itself when it rides nothing. */
    private Entity rootVehicle() {
        Entity root = this;
        while (root.vehicle != null) root = root.vehicle;
        return root;
    }

    /** couldAcceptPassenger(): whether another passenger fits. */
    protected boolean couldAcceptPassenger() { return passengers.isEmpty(); }

    /** startRiding(vehicle, force): Forge's mount event may cancel it; the rider sits on top of the vehicle. */
    public boolean startRiding(Entity vehicle, boolean force) {
        if (vehicle == this.vehicle || vehicle == this) return false;
        if (!force && !vehicle.couldAcceptPassenger()) return false;
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityMountEvent(this, vehicle, level, true))) return false;
        if (this.vehicle != null) stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.m_7332_(this);
        return true;
    }

    /** stopRiding() */
    public void stopRiding() {
        if (vehicle == null) return;
        vehicle.passengers.remove(this);
        vehicle = null;
    }

    /** positionRider(passenger): puts a passenger on top of this entity. */
    public void m_7332_(Entity passenger) {
        passenger.m_6034_(x, y + m_20206_(), z);
    }

    /** rideTick(): a passenger ticks after its vehicle with no motion of its own, is put back in its seat and keeps no fall. */
    public void m_6083_() {
        m_20256_(Vec3.f_82478_);
        m_8119_();
        if (vehicle != null) vehicle.m_7332_(this);
        m_183634_();
    }

    public net.minecraft.world.phys.AABB getBoundingBox() { return m_20191_(); }

    public Vec3 getLookAngle() { return m_20154_(); }

    /** isInLava(): the host's world has no lava. */
    public boolean isInLava() { return false; }

    public void setDeltaMovement(double dx, double dy, double dz) { m_20334_(dx, dy, dz); }

    public void setDeltaMovement(Vec3 v) { m_20256_(v); }

    public void setYRot(float rot) { m_146922_(rot); }

    /** causeFallDamage(distance, multiplier, source): the entity lands after a fall (living entities are hurt). */
    public boolean m_142535_(float distance, float multiplier, net.minecraft.world.damagesource.DamageSource source) { return false; }

    /** baseTick() */
    public void m_6075_() { m_8119_(); }

    /** getDisplayName() */
    public Component m_5446_() { return m_7755_(); }

    public boolean isRemoved() { return m_213877_(); }

    public void remove(RemovalReason reason) { m_146870_(); }

    /** setPosRaw(x, y, z) */
    public void m_20343_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean isCrouching() { return m_6047_(); }
}
