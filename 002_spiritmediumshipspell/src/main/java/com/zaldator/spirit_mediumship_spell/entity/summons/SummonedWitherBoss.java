/*
 * A summoned flying boss built on WitherBoss that ties itself to a summoner and fires its own
 * skull projectile. It keeps its own synced data: three target-id slots and an invulnerability
 * counter. finalizeSpawn scales max health and attack from spellLevel and the caster's summon
 * multiplier. m_8107_ steers the body toward the entity in slot 0 and turns the two side heads
 * toward slots 1 and 2. m_8024_ fills slot 0 from the current target and counts the
 * invulnerability value down, exploding when it runs out. The summoner reference feeds the target
 * goals, ally checks and save/load, and the nested skull reads the boss's summoner and spellLevel
 * at impact to size its damage.
 */
package com.zaldator.spirit_mediumship_spell.entity.summons;

import com.zaldator.spirit_mediumship_spell.event.SummonRideHandler;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.zaldator.spirit_mediumship_spell.util.SummonRecallHelper;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.damage.ISSDamageTypes;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtTargetGoal;
import io.redspace.ironsspellbooks.util.OwnerHelper;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Summoned version of the Wither Boss.
 * - Mostly behaves like a regular Wither, but interacts with the mod's summon mechanics.
 */
public class SummonedWitherBoss extends WitherBoss implements IMagicSummon, ISummonSchoolCarrier, SummonOwnable {
    /**
     * Starts as "blood" and the setter may store null, but getSummonSchoolId falls back to
     * "blood", so callers never get null; m_7380_ writes the tag only while the field is non-null.
     */
    @Nullable private String summonSchoolId = "blood";

    @Override public String getSummonSchoolId() { return summonSchoolId != null ? summonSchoolId : "blood"; }

    @Override public void setSummonSchoolId(@Nullable String schoolId) { this.summonSchoolId = schoolId; }

    /**
     * Three synced int slots holding entity ids, reached by index 0 to 2 through DATA_TARGETS in
     * m_31512_ and m_31454_; 0 means no target. m_8024_ writes slot 0, and m_8107_ reads slots 1
     * and 2 for the side heads.
     */
    private static final EntityDataAccessor<Integer> DATA_TARGET_A = SynchedEntityData.m_135353_(SummonedWitherBoss.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_TARGET_B = SynchedEntityData.m_135353_(SummonedWitherBoss.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_TARGET_C = SynchedEntityData.m_135353_(SummonedWitherBoss.class, EntityDataSerializers.f_135028_);
    private static final List<EntityDataAccessor<Integer>> DATA_TARGETS = List.of(DATA_TARGET_A, DATA_TARGET_B, DATA_TARGET_C);
    /**
     * Synced invulnerability counter read by m_31502_ and written by m_31510_. While it is above
     * 0, WitherDoNothingGoal can run, m_8107_ spawns body particles and m_8024_ counts it down.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_INV = SynchedEntityData.m_135353_(SummonedWitherBoss.class, EntityDataSerializers.f_135028_);
    private static final int INVULNERABLE_TICKS = 220;
    /**
     * Yaw and pitch for the two side heads only; the O arrays get the previous values at the start
     * of each m_8107_ head update, before the current values change.
     */
    private final float[] xRotHeads = new float[2];
    private final float[] yRotHeads = new float[2];
    private final float[] xRotOHeads = new float[2];
    private final float[] yRotOHeads = new float[2];
    /**
     * Reference to the entity that summoned this boss (used by generic goals for ownership).
     */
    @Nullable protected UUID summonerUUID;
    /**
     * Passed with summonerUUID to OwnerHelper.getAndCacheOwner; m_7378_ restores only the UUID, so
     * after loading the summoner is found through the UUID.
     */
    @Nullable protected LivingEntity cachedSummoner;
    /**
     * Defaults to 1 and is saved as SpellLevel; finalizeSpawn and the skull both turn it into a
     * base multiplier of spellLevel * 0.1.
     */
    private int spellLevel = 1;
    /**
     * Rejects entities whose m_6336_ is MobType.f_21641_, the same value this class returns from
     * m_6336_, and requires m_5789_ to be true; the conditions add a range of 20.
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = entity -> entity.m_6336_() != MobType.f_21641_ && entity.m_5789_();
    private static final TargetingConditions TARGETING_CONDITIONS = TargetingConditions.m_148352_().m_26883_(20.0D).m_26888_(LIVING_ENTITY_SELECTOR);

    /**
     * Swaps in a FlyingMoveControl with a turn limit of 10 and sets f_21364_ to 0.
     */
    public SummonedWitherBoss(EntityType<? extends SummonedWitherBoss> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21342_ = new FlyingMoveControl(this, 10, false);
        this.f_21364_ = 0;
    }

    /**
     * spellLevel must be set here, before spawn finalization reads it; setSummoner ignores a null
     * owner.
     */
    public SummonedWitherBoss(Level level, LivingEntity owner, int spellLevel) {
        this(SMSEntityRegistry.SUMMONED_MINECRAFT_WITHER.get(), level);
        this.spellLevel = spellLevel;
        setSummoner(owner);
    }

    /**
     * Starts from Monster's attribute set and overrides five values; the 300 for f_22276_ matches
     * the base health that finalizeSpawn multiplies.
     */
    public static AttributeSupplier.Builder m_31501_() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 300.0D)
                .m_22268_(Attributes.f_22279_, 0.6F)
                .m_22268_(Attributes.f_22280_, 0.6F)
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22284_, 4.0D);
    }

    /**
     * pLevel is cast to ServerLevelAccessor before the parent runs, so any other accessor throws
     * ClassCastException. Scaling runs only when spellLevel is above 0.
     */
    public @Nullable SpawnGroupData finalizeSpawn(LevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        SpawnGroupData data = super.m_6518_((ServerLevelAccessor) pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        // Scale health and attack by the caster's summon multiplier, or by spell level alone without a caster
        if (this.spellLevel > 0) {
            double attrMultiplier;
            var summoner = this.getSummoner();
            if (summoner instanceof LivingEntity caster) {
                attrMultiplier = SummonScaling.uiScaledFinalMultiplier(caster, this, this.spellLevel * 0.1);
            } else {
                attrMultiplier = this.spellLevel * 0.1;
            }
            // The floor keeps a caster multiplier at 0 or below from zeroing the stats. Without a
            // caster, spellLevel 5 gives 0.5, so max health becomes 150 and f_22281_ becomes 2.0.
            attrMultiplier = Math.max(attrMultiplier, 0.01);

            var maxHealthAttr = this.m_21051_(Attributes.f_22276_);
            if (maxHealthAttr != null) {
                maxHealthAttr.m_22100_(300.0D * attrMultiplier);
            }
            var attackAttr = this.m_21051_(Attributes.f_22281_);
            if (attackAttr != null) {
                attackAttr.m_22100_(4.0D * attrMultiplier);
            }
            // Sets current health to the new maximum so the summon starts full, not capped at the
            // old value.
            this.m_21153_(this.m_21233_());
        }
        return data;
    }

    /**
     * Returns a FlyingPathNavigation configured with the three flags below instead of the parent's
     * navigation.
     */
    protected PathNavigation m_6037_(Level pLevel) {
        FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, pLevel);
        flyingpathnavigation.m_26440_(false);
        flyingpathnavigation.m_7008_(true);
        flyingpathnavigation.m_26443_(true);
        return flyingpathnavigation;
    }

    /**
     * The priority-0 goal claims MOVE, JUMP and LOOK while the invulnerability counter is
     * positive, blocking the lower goals that need those flags. Every target goal gets
     * this::getSummoner, so it resolves the owner on each call. The hurt-by goal is passed a
     * predicate that matches only the summoner.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new SummonedWitherBoss.WitherDoNothingGoal());
        this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0D, 13, 20.0F));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(0, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(3, new GenericHurtByTargetGoal(this, (entity) -> entity == this.getSummoner()).setAlertOthers());
    }

    /**
     * Each accessor must be defined here, after the parent's entries, before m_31512_ or m_31502_
     * can read it; all start at 0.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_TARGET_A, 0);
        this.f_19804_.m_135372_(DATA_TARGET_B, 0);
        this.f_19804_.m_135372_(DATA_TARGET_C, 0);
        this.f_19804_.m_135372_(DATA_ID_INV, 0);
    }

    public void m_8107_() {
        // Vertical motion is first damped to 0.6 of its value; the steering below runs only when
        // f_46443_ is false and slot 0 holds a nonzero id that resolves to an entity.
        Vec3 motion = this.m_20184_().m_82542_(1.0D, 0.6D, 1.0D);
        if (!this.m_9236_().f_46443_ && this.m_31512_(0) > 0) {
            Entity entity = this.m_9236_().m_6815_(this.m_31512_(0));
            if (entity != null) {
                double motionY = motion.f_82480_;
                // Reads as below-the-target OR (m_7090_ false AND less than 5 above the target).
                // Then motionY becomes at least 0 and is pushed up: 0.1 becomes 0.1 + 0.3 - 0.06 =
                // 0.34.
                if (this.m_20186_() < entity.m_20186_() || !this.m_7090_() && this.m_20186_() < entity.m_20186_() + 5.0D) {
                    motionY = Math.max(0.0D, motionY);
                    motionY = motionY + (0.3D - motionY * (double) 0.6F);
                }
                motion = new Vec3(motion.f_82479_, motionY, motion.f_82481_);
                Vec3 toTarget = new Vec3(entity.m_20185_() - this.m_20185_(), 0.0D, entity.m_20189_() - this.m_20189_());
                // Steers only when the horizontal squared distance exceeds 9, that is beyond 3
                // blocks. Each pass adds 0.3 of the unit direction and removes 0.6 of the current
                // speed, so speed settles where v = 0.5 along the direction: 0.5 + 0.3 - 0.3 =
                // 0.5.
                if (toTarget.m_165925_() > 9.0D) {
                    Vec3 direction = toTarget.m_82541_();
                    motion = motion.m_82520_(direction.f_82479_ * 0.3D - motion.f_82479_ * 0.6D, 0.0D, direction.f_82481_ * 0.3D - motion.f_82481_ * 0.6D);
                }
            }
        }

        this.m_20256_(motion);
        if (motion.m_165925_() > 0.05D) {
            // Turns the body to face its horizontal motion, but only when squared horizontal speed
            // exceeds 0.05, so a near-still boss keeps its heading.
            this.m_146922_((float) Mth.m_14136_(motion.f_82481_, motion.f_82479_) * (180F / (float) Math.PI) - 90.0F);
        }

        // The parent runs after the new motion is set, so it works with the steered velocity.
        super.m_8107_();

        for (int k = 0; k < 2; ++k) {
            this.yRotOHeads[k] = this.yRotHeads[k];
            this.xRotOHeads[k] = this.xRotHeads[k];
        }

        // Side head l uses target slot l + 1 and head position l + 1. Pitch may change 40 degrees
        // per pass and yaw 10. A head with no target drifts its yaw toward f_20883_.
        for (int l = 0; l < 2; ++l) {
            int targetId = this.m_31512_(l + 1);
            Entity headTarget = null;
            if (targetId > 0) {
                headTarget = this.m_9236_().m_6815_(targetId);
            }

            if (headTarget != null) {
                double headX = this.m_31514_(l + 1);
                double headY = this.m_31516_(l + 1);
                double headZ = this.m_31518_(l + 1);
                double dx = headTarget.m_20185_() - headX;
                double dy = headTarget.m_20188_() - headY;
                double dz = headTarget.m_20189_() - headZ;
                double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
                float yaw = (float) (Mth.m_14136_(dz, dx) * (180D / Math.PI)) - 90.0F;
                float pitch = (float) -(Mth.m_14136_(dy, horizontalDistance) * (180D / Math.PI));
                this.xRotHeads[l] = this.m_31442_(this.xRotHeads[l], pitch, 40.0F);
                this.yRotHeads[l] = this.m_31442_(this.yRotHeads[l], yaw, 10.0F);
            } else {
                this.yRotHeads[l] = this.m_31442_(this.yRotHeads[l], this.f_20883_, 10.0F);
            }
        }

        boolean lowHealth = this.m_7090_();

        // Covers all three head positions, 0 being the centre; the second particle fires on a
        // 1-in-4 roll only while m_7090_ is true.
        for (int head = 0; head < 3; ++head) {
            double headX = this.m_31514_(head);
            double headY = this.m_31516_(head);
            double headZ = this.m_31518_(head);
            this.m_9236_().m_7106_(ParticleTypes.f_123762_, headX + this.f_19796_.m_188583_() * 0.3D, headY + this.f_19796_.m_188583_() * 0.3D, headZ + this.f_19796_.m_188583_() * 0.3D, 0.0D, 0.0D, 0.0D);
            if (lowHealth && this.m_9236_().f_46441_.m_188503_(4) == 0) {
                this.m_9236_().m_7106_(ParticleTypes.f_123811_, headX + this.f_19796_.m_188583_() * 0.3D, headY + this.f_19796_.m_188583_() * 0.3D, headZ + this.f_19796_.m_188583_() * 0.3D, 0.7F, 0.7F, 0.5F);
            }
        }

        if (this.m_31502_() > 0) {
            for (int i = 0; i < 3; ++i) {
                this.m_9236_().m_7106_(ParticleTypes.f_123811_, this.m_20185_() + this.f_19796_.m_188583_(), this.m_20186_() + (double) (this.f_19796_.m_188501_() * 3.3F), this.m_20189_() + this.f_19796_.m_188583_(), 0.7F, 0.7F, 0.9F);
            }
        }

    }

    /**
     * While the counter is positive it drops by one. When the new value reaches 0 or less (the
     * counter was 1), a power-7 explosion with ExplosionInteraction.NONE fires at eye height, plus
     * level event 1023 unless m_20067_ is true. It heals 10 whenever f_19797_ is a multiple of 10.
     */
    protected void m_8024_() {
        if (this.m_31502_() > 0) {
            int i = this.m_31502_() - 1;
            if (i <= 0) {
                this.m_9236_().m_255391_(this, this.m_20185_(), this.m_20188_(), this.m_20189_(), 7.0F, false, Level.ExplosionInteraction.NONE);
                if (!this.m_20067_()) {
                    this.m_9236_().m_6798_(1023, this.m_20183_(), 0);
                }
            }

            this.m_31510_(i);
            if (this.f_19797_ % 10 == 0) {
                this.m_5634_(10.0F);
            }
        } else {
            // Outside invulnerability, slot 0 mirrors the current target's id. It is cleared to 0
            // with no target or under player control, which also stops the steering in m_8107_. It
            // heals 1 whenever f_19797_ is a multiple of 20.
            if (this.m_5448_() != null && !SummonRideHandler.isPlayerControlled(this)) {
                this.m_31454_(0, this.m_5448_().m_19879_());
            } else {
                this.m_31454_(0, 0);
            }

            if (this.f_19797_ % 20 == 0) {
                this.m_5634_(1.0F);
            }
        }
    }

    /**
     * Offset 0 is the body centre; offset 2 adds 180 degrees to offset 1, so the side heads sit
     * 1.3 blocks on opposite sides. With f_20883_ at 0, offset 1 gives x + 1.3 and offset 2 gives
     * x - 1.3.
     */
    private double m_31514_(int offset) {
        if (offset <= 0) {
            return this.m_20185_();
        } else {
            float angle = (this.f_20883_ + (float) (180 * (offset - 1))) * ((float) Math.PI / 180F);
            float cos = Mth.m_14089_(angle);
            return this.m_20185_() + (double) cos * 1.3D;
        }
    }

    /**
     * The centre head sits 3.0 above the body position and both side heads 2.2 above.
     */
    private double m_31516_(int offset) {
        return offset <= 0 ? this.m_20186_() + 3.0D : this.m_20186_() + 2.2D;
    }

    /**
     * Same angle as m_31514_ with sine instead of cosine; with f_20883_ at 0 both side heads keep
     * z almost unchanged.
     */
    private double m_31518_(int offset) {
        if (offset <= 0) {
            return this.m_20189_();
        } else {
            float angle = (this.f_20883_ + (float) (180 * (offset - 1))) * ((float) Math.PI / 180F);
            float sin = Mth.m_14031_(angle);
            return this.m_20189_() + (double) sin * 1.3D;
        }
    }

    /**
     * The gap from m_14177_ is clamped to plus or minus slack, so a rotation moves at most slack
     * per call: current 0, desired 30, slack 10 returns 10.
     */
    private float m_31442_(float current, float desired, float slack) {
        float delta = Mth.m_14177_(desired - current);
        if (delta > slack) {
            delta = slack;
        }

        if (delta < -slack) {
            delta = -slack;
        }

        return current + delta;
    }

    /**
     * Only offsets 0 and 1 exist; any other value throws ArrayIndexOutOfBoundsException.
     */
    public float m_31446_(int offset) {
        return this.yRotHeads[offset];
    }

    public float m_31480_(int offset) {
        return this.xRotHeads[offset];
    }

    public int m_31502_() {
        return this.f_19804_.m_135370_(DATA_ID_INV);
    }

    public void m_31510_(int newTicks) {
        this.f_19804_.m_135381_(DATA_ID_INV, newTicks);
    }

    /**
     * offset must be 0 to 2, or List.get throws IndexOutOfBoundsException.
     */
    public int m_31512_(int offset) {
        return this.f_19804_.m_135370_(DATA_TARGETS.get(offset));
    }

    public void m_31454_(int offset, int newId) {
        this.f_19804_.m_135381_(DATA_TARGETS.get(offset), newId);
    }

    /**
     * True at half of max health or below: with 300 max, at 150 or less.
     */
    public boolean m_7090_() {
        return this.m_21223_() <= this.m_21233_() / 2.0F;
    }

    public void m_6504_(LivingEntity target, float pow) {
        // Prevent wither from shooting while player-controlled
        if (target == null || SummonRideHandler.isPlayerControlled(this)) return;
        
        // Level event 1024 fires unless m_20067_ is true; target null and player control already
        // returned early.
        if (!this.m_20067_()) {
            this.m_9236_().m_5898_(null, 1024, this.m_20183_(), 0);
        }

        // The direction runs from the boss's mid-height to the target's mid-height; the skull then
        // starts at the boss's eye height, not mid-height.
        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20227_(0.5D) - this.m_20227_(0.5D);
        double dz = target.m_20189_() - this.m_20189_();
        // Use summoned wither skull that deals proper blood magic damage
        SummonedWitherSkull witherskull = new SummonedWitherSkull(this.m_9236_(), this, dx, dy, dz);
        witherskull.m_20343_(this.m_20185_(), this.m_20188_(), this.m_20189_());
        this.m_9236_().m_7967_(witherskull);
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Damage that shouldIgnoreDamage rejects returns false without reaching the parent.
        if (shouldIgnoreDamage(pSource)) {
            return false;
        }
        return super.m_6469_(pSource, pAmount);
    }
    
    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        // Drop any target while a player is controlling the wither
        if (SummonRideHandler.isPlayerControlled(this)) {
            super.m_6710_(null);
            return;
        }
        super.m_6710_(target);
    }

    /**
     * Empty on purpose, so no loot drops; the remaining one-line overrides return fixed values.
     */
    protected void m_7472_(DamageSource pSource, int pLooting, boolean pRecentlyHit) {
        // Wither boss doesn't drop anything
    }

    public boolean m_6125_() {
        return false;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12554_;
    }

    protected SoundEvent m_7975_(DamageSource pSource) {
        return SoundEvents.f_12557_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12556_;
    }

    @Nullable
    @Override
    public Entity getSummoner() {
        return OwnerHelper.getAndCacheOwner(this.m_9236_(), cachedSummoner, summonerUUID);
    }

    /**
     * A null owner leaves any earlier summoner in place.
     */
    public void setSummoner(@Nullable LivingEntity owner) {
        if (owner != null) {
            this.cachedSummoner = owner;
            this.summonerUUID = owner.m_20148_();
        }
    }

    @Override
    public boolean m_7307_(Entity pEntity) {
        // An entity counts as an ally if any of the three checks holds.
        return super.m_7307_(pEntity) || this.isAlliedHelper(pEntity) || SummonTargetProtection.sameOwnerChain(this, pEntity);
    }

    public boolean m_6935_(Player pPlayer) {
        // Negates m_7307_, so it returns false for any player this boss treats as an ally.
        return !this.m_7307_(pPlayer);
    }

    @Override
    public void m_6667_(DamageSource pDamageSource) {
        // onDeathHelper runs before the parent death handling.
        onDeathHelper();
        super.m_6667_(pDamageSource);
    }

    @Override
    public void onUnSummon() {
        // Minions are recalled on both sides; the particles and m_146870_ happen only when
        // f_46443_ is false.
        SummonRecallHelper.recallMinionsOf(this);
        if (!this.m_9236_().f_46443_) {
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123759_,
                        this.m_20185_(),
                        this.m_20186_() + this.m_20206_() * 0.5,
                        this.m_20189_(),
                        25,
                        0.4, 0.8, 0.4,
                        0.03);
            }
            this.m_146870_();
        }
    }

    @Override
    public void onRemovedFromWorld() {
        super.onRemovedFromWorld();
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    protected boolean m_8028_() {
        return false;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // SpellLevel is always written and SummonSchoolId only while non-null.
        super.m_7380_(tag);
        OwnerHelper.serializeOwner(tag, this.summonerUUID);
        if (this.summonSchoolId != null) tag.m_128359_("SummonSchoolId", this.summonSchoolId);
        tag.m_128405_("SpellLevel", this.spellLevel);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        // A missing key keeps the current value, "blood" and 1 by default, while summonerUUID is
        // always overwritten by the deserialized owner.
        super.m_7378_(tag);
        this.summonerUUID = OwnerHelper.deserializeOwner(tag);
        if (tag.m_128441_("SummonSchoolId")) this.summonSchoolId = tag.m_128461_("SummonSchoolId");
        if (tag.m_128441_("SpellLevel")) this.spellLevel = tag.m_128451_("SpellLevel");
    }

    @Override
    public MobType m_6336_() {
        // The same value the targeting selector excludes.
        return MobType.f_21641_;
    }

    protected boolean m_7341_(Entity pVehicle) {
        return false;
    }

    public boolean m_6072_() {
        return false;
    }

    public boolean m_7301_(MobEffectInstance pEffectInstance) {
        // Refuses effect f_19615_, the same effect the skull applies, and defers to the parent for
        // all others.
        return pEffectInstance.m_19544_() != MobEffects.f_19615_ && super.m_7301_(pEffectInstance);
    }

    public void m_7601_(BlockState pState, Vec3 pMotion) {
    }

    /**
     * Overrides only the flags and m_8036_, so while the counter is positive it just holds MOVE,
     * JUMP and LOOK.
     */
    class WitherDoNothingGoal extends Goal {
        public WitherDoNothingGoal() {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
        }

        public boolean m_8036_() {
            return SummonedWitherBoss.this.m_31502_() > 0;
        }
    }

    /**
     * Summoned version of WitherSkull that deals blood magic damage scaled to the caster.
     */
    public static class SummonedWitherSkull extends AbstractHurtingProjectile {
        /**
         * Defaults to false in m_8097_; when true, m_6884_ returns 0.73 instead of the parent
         * value.
         */
        private static final EntityDataAccessor<Boolean> DATA_DANGEROUS = SynchedEntityData.m_135353_(SummonedWitherSkull.class, EntityDataSerializers.f_135035_);
        private static final float BASE_DAMAGE = 8.0F;
        /**
         * Null when built from the type-only constructor; such a skull then finds no summoner,
         * deals no damage and only spawns particles.
         */
        @Nullable private final SummonedWitherBoss parentBoss;

        public SummonedWitherSkull(EntityType<? extends SummonedWitherSkull> pEntityType, Level pLevel) {
            super(pEntityType, pLevel);
            this.parentBoss = null;
        }

        public SummonedWitherSkull(Level pLevel, SummonedWitherBoss parent, double pOffsetX, double pOffsetY, double pOffsetZ) {
            // Uses EntityType.f_20498_ as its type and the parent as owner; the offsets set its
            // heading.
            super(EntityType.f_20498_, parent, pOffsetX, pOffsetY, pOffsetZ, pLevel);
            this.parentBoss = parent;
        }

        @Override
        protected float m_6884_() {
            return this.isDangerous() ? 0.73F : super.m_6884_();
        }

        public boolean m_6060_() {
            return false;
        }

        /**
         * Returns Float.MAX_VALUE for every block and fluid state.
         */
        public float m_7077_(Explosion pExplosion, BlockGetter pLevel, BlockPos pPos, BlockState pBlockState, FluidState pFluidState, float pExplosionPower) {
            return Float.MAX_VALUE;
        }

        /**
         * Applies scaled blood magic damage and wither to the target, then spawns impact particles.
         */
        private void applyDamageAndParticles(Entity target) {
            // Damage happens only when f_46443_ is false, the target is living and the parent's
            // summoner is a LivingEntity. Damage is 8 times the caster multiplier for spellLevel *
            // 0.1, floored at 0.01: a multiplier of 0.5 gives 4.0, the floor gives 0.08.
            if (!this.m_9236_().f_46443_ && target instanceof LivingEntity livingTarget) {
                // Get the caster (player who summoned the boss)
                Entity trueSummoner = null;
                if (this.parentBoss != null) {
                    trueSummoner = this.parentBoss.getSummoner();
                }
                
                if (trueSummoner instanceof LivingEntity caster) {
                    // Calculate damage scaled by parent's spell level
                    double attrMultiplier = 1.0;
                    if (this.parentBoss != null) {
                        attrMultiplier = SummonScaling.uiScaledFinalMultiplier(caster, this, this.parentBoss.spellLevel * 0.1);
                    }
                    float scaledDamage = BASE_DAMAGE * Math.max(0.01F, (float) attrMultiplier);
                    
                    // Create proper blood magic damage source
                    var bloodSource = new DamageSource(
                        caster.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
                            .m_246971_(ISSDamageTypes.BLOOD_MAGIC),
                        this, 
                        caster
                    );
                    
                    // Bypass cooldown and deal damage
                    livingTarget.f_19802_ = 0;
                    boolean hit = livingTarget.m_6469_(bloodSource, scaledDamage);
                    
                    // On a hit, a survivor receives m_19970_ from the caster; a target that died
                    // heals the caster by 5.
                    if (hit) {
                        // Apply enchantment effects to survivors
                        if (livingTarget.m_6084_()) {
                            this.m_19970_(caster, livingTarget);
                        } else {
                            // Kill bonus
                            caster.m_5634_(5.0F);
                        }
                    }
                    
                    // Apply wither effect based on difficulty
                    int witherTicks = 0;
                    // NORMAL gives 10 seconds (200 ticks) and HARD 40 seconds (800 ticks) of
                    // effect f_19615_ at amplifier 1; any other difficulty applies none. It is
                    // applied whether or not the damage landed.
                    if (this.m_9236_().m_46791_() == Difficulty.NORMAL) {
                        witherTicks = 10;
                    } else if (this.m_9236_().m_46791_() == Difficulty.HARD) {
                        witherTicks = 40;
                    }
                    
                    if (witherTicks > 0) {
                        livingTarget.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 20 * witherTicks, 1), this.m_150173_());
                    }
                }
            }
            
            // Spawn impact particles
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                // Spawned on every server-level impact, even when the target was not living or no
                // damage was dealt.
                serverLevel.m_8767_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 1.0D, 0.0D, 0.0D, 1.0D);
            }
        }

        protected void m_5790_(EntityHitResult pResult) {
            // The skull is removed after any entity hit, whether or not damage applied.
            applyDamageAndParticles(pResult.m_82443_());
            // Remove the skull on hit
            this.m_146870_();
        }

        /**
         * When f_46443_ is true the skull is removed at once without effects. Hit types other than
         * ENTITY and BLOCK do nothing and leave the skull in place.
         */
        protected void m_6532_(HitResult pResult) {
            if (!this.m_9236_().f_46443_) {
                if (pResult.m_6662_() == HitResult.Type.ENTITY) {
                    this.m_5790_((EntityHitResult) pResult);
                } else if (pResult.m_6662_() == HitResult.Type.BLOCK) {
                    // Spawn impact particles on block hit
                    if (this.m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 1.0D, 0.0D, 0.0D, 1.0D);
                    }
                    this.m_146870_();
                }
            } else {
                this.m_146870_();
            }
        }

        public boolean m_6087_() {
            return false;
        }

        @Override
        public boolean m_6469_(DamageSource pSource, float pAmount) {
            // The skull ignores all damage, so it cannot be knocked back or destroyed by attacks.
            return false;
        }

        protected void m_8097_() {
            this.f_19804_.m_135372_(DATA_DANGEROUS, false);
        }

        public boolean isDangerous() {
            return this.f_19804_.m_135370_(DATA_DANGEROUS);
        }

        public void setDangerous(boolean dangerous) {
            this.f_19804_.m_135381_(DATA_DANGEROUS, dangerous);
        }

        protected boolean m_5931_() {
            return false;
        }
    }
}
