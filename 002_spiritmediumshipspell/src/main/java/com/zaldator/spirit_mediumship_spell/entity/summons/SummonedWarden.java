/*
 * Defines a summoned warden that serves an owner tracked by UUID, scales its health and damage
 * from a spell level, and fights with melee and repeated sonic bursts. Each server-side update
 * first clears brain memory of forbidden targets, then runs the parent update, then settles
 * targeting by Focus Fire state, idle acquisition and a teleport back when the owner is over 48
 * blocks away. A missing owner, or one that fails m_6084_, unsummons it. canAttackTarget is the
 * one filter shared by targeting, melee, sonic bursts and target setting, so the owner and allies
 * cannot be hit. The owner UUID, spell level and school id are written to and read back from tags.
 */
package com.zaldator.spirit_mediumship_spell.entity.summons;

import com.google.common.collect.ImmutableList;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.event.SummonFollowTeleportHandler;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipFocusFireSpell;
import com.zaldator.spirit_mediumship_spell.util.SummonRecallHelper;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.damage.ISSDamageTypes;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericFollowOwnerGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtTargetGoal;
import io.redspace.ironsspellbooks.util.OwnerHelper;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SummonedWarden extends Warden implements IMagicSummon, ISummonSchoolCarrier, SummonOwnable {
    @Override
    public String getSummonSchoolId() {
        // A null id, whether set through setSummonSchoolId or never loaded, reads as "eldritch",
        // so callers never see null.
        return summonSchoolId != null ? summonSchoolId : "eldritch";
    }

    @Override
    public void setSummonSchoolId(@Nullable String schoolId) {
        this.summonSchoolId = schoolId;
    }

    /**
     * Nullable school id. It starts as "eldritch", is saved only when non-null and is overwritten
     * on load only when the tag holds the key.
     */
    @Nullable
    private String summonSchoolId = "eldritch";
    /**
     * A synced integer, registered as 0 in m_8097_ and read back by m_219464_. Nothing in this
     * class writes any other value to it.
     */
    private static final EntityDataAccessor<Integer> DATA_ANGER_LEVEL =
        SynchedEntityData.m_135353_(SummonedWarden.class, EntityDataSerializers.f_135028_);
    
    /**
     * Base values before the spell-level multiplier. With no living summoner and spell level 5 the
     * multiplier is 0.5, giving 15 melee damage and 5 sonic damage.
     */
    private static final float ATTACK_DAMAGE = 30.0f; 
    private static final float SONIC_BOOM_DAMAGE = 10.0f;
    
    /**
     * -1 means no target is locked. m_8107_ compares entity ids here to detect a target switch.
     */
    private int lockedTargetId = -1;
    /**
     * Value of f_19797_ at the last melee attempt or target switch. The sonic window opens only
     * once the configured cooldown has passed since then.
     */
    private int lastMeleeTick = 0;
    /**
     * Counts down only while the sonic window is open. Zero or less lets the next burst fire at
     * once.
     */
    private int sonicBurstCooldown = 0;
    
    private final ServerBossEvent bossEvent = (ServerBossEvent)(
        new ServerBossEvent(
            this.m_5446_(),
            BossEvent.BossBarColor.BLUE,
            BossEvent.BossBarOverlay.PROGRESS
        )
    ).m_7003_(false).m_7005_(false);
    
    public SummonedWarden(EntityType<? extends SummonedWarden> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 0;
    }

    /**
     * Summon constructor. spellLevel is stored before finalizeSpawn reads it, so scaling only
     * takes effect when this constructor (or a loaded tag) sets it first.
     */
    public SummonedWarden(Level level, LivingEntity owner, int spellLevel) {
        this(SMSEntityRegistry.SUMMONED_MINECRAFT_WARDEN.get(), level);
        this.spellLevel = spellLevel;
        this.setSummoner(owner);
    }
    
    
    /**
     * Base attributes. The 500 and 30 entries match the constants that finalizeSpawn later
     * replaces with scaled values.
     */
    public static AttributeSupplier.Builder m_219463_() {
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_, 500.0)
            .m_22268_(Attributes.f_22279_, 0.3)
            .m_22268_(Attributes.f_22284_, 0.0)
            .m_22268_(Attributes.f_22277_, 40.0)
            .m_22268_(Attributes.f_22278_, 1.0)
            .m_22268_(Attributes.f_22282_, 1.5)
            .m_22268_(Attributes.f_22281_, 30.0);
    }
    
    
    /**
     * Runs the parent setup first, then scales the two attributes. Scaling is skipped when
     * spellLevel is 0 or less, which leaves the 500/30 base values in place.
     */
    public SpawnGroupData finalizeSpawn(LevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        SpawnGroupData data = super.m_6518_((ServerLevelAccessor) level, difficulty, reason, spawnData, dataTag);
        
        // 基于法术等级应用缩放倍率
        if (spellLevel > 0) {
            Entity summoner = this.getSummoner();
            double attrMultiplier;

            if (summoner instanceof LivingEntity caster) {
                // A living caster gets the multiplier from SummonScaling, seeded with spellLevel *
                // 0.1. Otherwise the seed is used directly, so spell level 3 gives 0.3.
                attrMultiplier = SummonScaling.uiScaledFinalMultiplier(caster, this, spellLevel * 0.1);
            } else {
                attrMultiplier = spellLevel * 0.1;
            }
            // Floor of 0.01, so a zero or negative multiplier still leaves at least 5 max health
            // and 0.3 attack.
            attrMultiplier = Math.max(attrMultiplier, 0.01);
            
            AttributeInstance maxHealthAttr = this.m_21051_(Attributes.f_22276_);
            if (maxHealthAttr != null) {
                maxHealthAttr.m_22100_(500.0 * attrMultiplier);
            }
            
            AttributeInstance attackAttr = this.m_21051_(Attributes.f_22281_);
            if (attackAttr != null) {
                attackAttr.m_22100_(ATTACK_DAMAGE * attrMultiplier);
            }
            
            // Fills health to the new maximum. Without this, current health would keep its
            // pre-scaling value and not match the scaled maximum.
            this.m_21153_(this.m_21233_());
        }
        
        // Narrows the brain to Activity.f_37979_ alone and erases three memories. m_8024_ repeats
        // the same reset afterwards.
        if (level instanceof ServerLevelAccessor) {
            this.m_6274_().m_21926_(ImmutableList.of(Activity.f_37979_));
            this.m_6274_().m_21936_(MemoryModuleType.f_217786_);
            this.m_6274_().m_21936_(MemoryModuleType.f_217782_);
            this.m_6274_().m_21936_(MemoryModuleType.f_217770_);
        }
        return data;
    }

    @Override
    protected void m_8099_() {
        
        // Lower numbers win. Melee at 2 runs ahead of following the owner at 5, so the summon
        // stays on a target rather than walking back.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(5, new GenericFollowOwnerGoal(this, this::getSummoner, 0.8D, 30.0f, 8.0f, false, 32.0f));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 0.85D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
        
        
        // Target order: copy the owner's target, then answer the owner's attacker, then join the
        // owner's attacks, and last retaliate against any attacker except the summoner.
        this.f_21346_.m_25352_(0, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(3, new GenericHurtByTargetGoal(this, (entity) -> entity == this.getSummoner()));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registered after super so the parent's synced keys exist first.
        this.f_19804_.m_135372_(DATA_ANGER_LEVEL, 0);
    }

    @Override
    public void m_8119_() {
        // Pre-update guard, server side only. A still-valid current target is also rewritten into
        // memory for 200 so the brain keeps holding it through the parent update.
        if (!this.m_9236_().f_46443_) {
            Entity summonerEntity = this.getSummoner();
            LivingEntity ownerBeforeTick = summonerEntity instanceof LivingEntity le ? le : null;
            // Guard: clear brain memory if it holds an already-invalid target to prevent
            // StartAttacking from filling AttackTarget during this vanilla tick.
            if (ownerBeforeTick != null) {
                LivingEntity brainTarget = this.m_6274_()
                    .m_21952_(MemoryModuleType.f_26372_).orElse(null);
                if (brainTarget != null && !canAttackTarget(brainTarget)) {
                    this.m_6274_().m_21936_(MemoryModuleType.f_26372_);
                }
                LivingEntity currentTarget = this.m_5448_();
                if (currentTarget != null && canAttackTarget(currentTarget)) {
                    this.m_6274_().m_21882_(MemoryModuleType.f_26372_, currentTarget, 200L);
                }
            }
        }

        // Parent update runs between the pre-guard and the post-update reconciliation below.
        super.m_8119_();

        if (!this.m_9236_().f_46443_) {
            Entity owner = this.getSummoner();

            if (owner instanceof LivingEntity ownerLiving && ownerLiving.m_6084_()) {
                // Never keep the owner as the attack target
                if (this.m_5448_() == owner) {
                    // Clears both the target and the brain memory. Clearing only one would let the
                    // other restore the owner as a target.
                    this.m_6710_(null);
                    this.m_6274_().m_21936_(MemoryModuleType.f_26372_);
                }

                // Focus Fire 优先于待机索敌：锁定时跳过待机覆盖
                var persistentData = this.getPersistentData();
                // Focus Fire counts as active while the persistent timer under its key is above
                // zero.
                boolean focusActive = persistentData.m_128451_(MediumshipFocusFireSpell.getFocusTimerKey()) > 0;
                LivingEntity target = this.m_5448_();
                boolean hasValidTarget = target != null && target.m_6084_() && canAttackTarget(target);

                // Three cases. With Focus Fire and a valid target, the target is held. Without
                // Focus Fire, the owner's target is forced, then checked. With Focus Fire but no
                // valid target, nothing is changed.
                if (focusActive && hasValidTarget) {
                    // Focus Fire 锁定状态：保持 AI 目标，跳过 idle 索敌
                    this.m_6274_().m_21882_(MemoryModuleType.f_26372_, target, 200L);
                    this.m_21561_(true);
                } else if (!focusActive) {
                    // 非 Focus Fire：走正常待机索敌
                    SummonFollowTeleportHandler.forceOwnerTarget(this, ownerLiving);
                    target = this.m_5448_();
                    if (target != null && target.m_6084_() && canAttackTarget(target)) {
                        this.m_6274_().m_21882_(MemoryModuleType.f_26372_, target, 200L);
                        this.m_21561_(true);
                    } else {
                        // 目标失效：断开后等待下一次索敌
                        this.m_6710_(null);
                        this.m_6274_().m_21936_(MemoryModuleType.f_26372_);
                        this.m_21561_(false);

                        // Nearby hostile search is throttled to once every 5 values of f_19797_
                        // while no valid target exists.
                        if (this.f_19797_ % 5 == 0) {
                            SummonFollowTeleportHandler.acquireNearbyHostileTarget(this, ownerLiving);
                        }
                    }
                }
                // else (focusActive && !hasValidTarget): 不做任何 idle 覆盖

                if (owner.m_9236_() == this.m_9236_() && this.m_20280_(owner) > 48 * 48) {
                    teleportNearOwner(ownerLiving);
                }
            } else {
                // Owner gone or dead: unsummon immediately
                this.onUnSummon();
                // Returns at once so nothing else runs for a summon that has just been removed.
                return;
            }
        }
    }
    
    /**
     * Places the warden 2 blocks from the owner horizontally, at the owner's height. A random
     * offset such as (0.3, 0, -0.4) normalizes to (0.6, 0, -0.8) and scales to (1.2, 0, -1.6).
     */
    private void teleportNearOwner(Entity owner) {
        if (owner instanceof LivingEntity living) {
            Vec3 offset = new Vec3(
                f_19796_.m_188500_() - 0.5,
                0,
                f_19796_.m_188500_() - 0.5
            );
            
            // A near-zero random vector cannot be normalized safely, so the owner's m_20154_
            // vector scaled by -2 on x and z is used instead.
            if (offset.m_82556_() < 0.001) {
                offset = living.m_20154_().m_82542_(-2.0, 0.0, -2.0);
            } else {
                offset = offset.m_82541_().m_82490_(2.0);
            }
            
            this.m_7678_(
                living.m_20185_() + offset.f_82479_,
                living.m_20186_(),
                living.m_20189_() + offset.f_82481_,
                this.m_146908_(),
                this.m_146909_()
            );
            
            // Calls m_26573_ on the navigation once the position has been set.
            this.m_21573_().m_26573_();
        }
    }
    
    /**
     * Does nothing if this warden fails m_6084_ or the target fails canAttackTarget, so no
     * knockback or sound plays.
     */
    public void performSonicBoom(LivingEntity target) {
        if (!this.m_6084_() || !canAttackTarget(target)) {
            return;
        }
        
        // Knockback is scaled by 1 minus the target's f_22278_ attribute. At 0 the push is 2.5
        // horizontal and 0.5 vertical. At 1 there is no push.
        double knockbackVertical = 0.5 * (1.0 - target.m_21133_(Attributes.f_22278_));
        double knockbackHorizontal = 2.5 * (1.0 - target.m_21133_(Attributes.f_22278_));
        
        Vec3 eyePos = target.m_146892_();
        Vec3 wardenPos = this.m_20182_().m_82520_(0, 1.6, 0);
        // Direction runs from a point 1.6 above this warden to the target's m_146892_ point, and
        // is normalized so only its x and z scale the horizontal push.
        Vec3 dirVec = eyePos.m_82546_(wardenPos).m_82541_();
        
        target.m_5997_(
            dirVec.f_82479_ * knockbackHorizontal, 
            knockbackVertical, 
            dirVec.f_82481_ * knockbackHorizontal
        );
        
        Entity summoner = this.getSummoner();
        
        // 超音速冲击基于法术等级的缩放倍率进行伤害缩放
        double specialDamageMultiplier;
        if (summoner instanceof LivingEntity caster) {
            specialDamageMultiplier = SummonScaling.uiScaledFinalMultiplier(caster, this, spellLevel * 0.1);
        } else {
            specialDamageMultiplier = spellLevel * 0.1;
        }
        // Same multiplier rule as finalizeSpawn, applied to 10. Spell level 4 with no living
        // summoner gives 10 * 0.4 = 4 damage.
        float sonicDamage = (float) (SONIC_BOOM_DAMAGE * Math.max(0.01, specialDamageMultiplier));
        
        DamageSource sonicSource = new DamageSource(
            this.m_9236_().m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_)
                .m_246971_(ISSDamageTypes.ELDRITCH_MAGIC),
            this,
            summoner
        );
        
        target.f_19802_ = 0;
        final boolean hit = target.m_6469_(sonicSource, sonicDamage);
        
        // Post-hit calls involving the owner run only when damage landed and the summoner is a
        // living entity.
        if (hit && summoner instanceof LivingEntity owner) {
            this.m_19970_(owner, target);
            owner.m_21335_(target);
        }
        
        this.m_5496_(SoundEvents.f_215771_, 3.0F, 1.0F);
        
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // Draws floor(distance) + 6 particles, one block apart along the beam. At distance
            // 10.7 that is i = 1 to 16, giving 16 particles.
            for (int i = 1; i < Mth.m_14107_(eyePos.m_82546_(wardenPos).m_82553_()) + 7; ++i) {
                Vec3 particlePos = wardenPos.m_82549_(dirVec.m_82490_(i));
                serverLevel.m_8767_(
                    ParticleTypes.f_235902_, 
                    particlePos.f_82479_, 
                    particlePos.f_82480_, 
                    particlePos.f_82481_, 
                    1, 0.0D, 0.0D, 0.0D, 0.0D
                );
            }
        }
    }
    
    
    /**
     * Replaces the parent's implementation without calling super, re-applying the same brain reset
     * as finalizeSpawn on every call.
     */
    @Override
    public void m_8024_() {
        if (!this.m_9236_().f_46443_) {
            this.m_6274_().m_21926_(ImmutableList.of(Activity.f_37979_));
            this.m_6274_().m_21936_(MemoryModuleType.f_217786_);
            this.m_6274_().m_21936_(MemoryModuleType.f_217782_);
            this.m_6274_().m_21936_(MemoryModuleType.f_217770_);
        }
    }
    
    /**
     * Sonic burst timing. A target switch sets lastMeleeTick to now, so a new target always waits
     * the full configured cooldown before the first burst.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();

        if (!this.m_9236_().f_46443_) {
            LivingEntity target = this.m_5448_();
            
            if (target != null && canAttackTarget(target)) {
                if (target.m_19879_() != lockedTargetId) {
                    lockedTargetId = target.m_19879_();
                    lastMeleeTick = this.f_19797_;
                    sonicBurstCooldown = 0;
                }
                
                int sonicCooldown = SummonConfig.WARDEN_SONIC_COOLDOWN_TICKS.get();
                double distanceSq = this.m_20280_(target);
                // Sonic Boom only within 16 blocks (256 = 16 squared)
                if (distanceSq < 256.0 && this.f_19797_ - lastMeleeTick >= sonicCooldown) {
                    if (sonicBurstCooldown <= 0) {
                        performSonicBoom(target);
                        sonicBurstCooldown = SummonConfig.WARDEN_SONIC_BURST_INTERVAL.get();
                    } else {
                        // Counts down once per call only while the window is open. With an
                        // interval of 20, bursts land 21 calls apart: one call fires, then twenty
                        // decrement.
                        sonicBurstCooldown--;
                    }
                }
            } else {
                // Losing the target clears the lock, so the next target is treated as new.
                lockedTargetId = -1;
                sonicBurstCooldown = 0;
            }
        }
    }
    
    @Override
    public boolean m_7327_(Entity pEntity) {
        if (pEntity instanceof LivingEntity target && canAttackTarget(target)) {
            lastMeleeTick = this.f_19797_;
            sonicBurstCooldown = 0;
            
            float meleeDamage = (float) this.m_21133_(Attributes.f_22281_);
            
            target.f_19802_ = 0;
            
            boolean hit = target.m_6469_(
                new DamageSource(
                    this.m_9236_().m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_)
                        .m_246971_(ISSDamageTypes.ELDRITCH_MAGIC),
                    this,
                    this.getSummoner()
                ),
                meleeDamage
            );
            
            if (hit) {
                // Event byte 4 is broadcast to the level only after a successful hit.
                this.m_9236_().m_7605_(this, (byte) 4);
                
                Entity summoner = this.getSummoner();
                if (summoner instanceof net.minecraft.world.entity.LivingEntity owner) {
                    this.m_19970_(owner, target);
                    owner.m_21335_(target);
                }
            }
            
            return hit;
        }
        // Non-living or forbidden entities take no damage and report false.
        return false;
    }
    
    @Override
    public boolean m_6779_(LivingEntity target) {
        // The own filter runs first, so the parent check is skipped for forbidden targets.
        return canAttackTarget(target) && super.m_6779_(target);
    }

    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        // Every caller, including goals and SummonFollowTeleportHandler, gets null instead of a
        // forbidden target. This is why the owner can never stay targeted.
        super.m_6710_(target != null && !canAttackTarget(target) ? null : target);
    }

    /**
     * Rejects this warden, its summoner, anything sharing the summoner's UUID, protected owners
     * and allies. A null owner skips the UUID test. The UUID test catches an entity object other
     * than the one getSummoner returns that still carries the owner's UUID.
     */
    private boolean canAttackTarget(LivingEntity target) {
        Entity owner = this.getSummoner();
        return target != this
            && target != owner
            && (owner == null || !target.m_20148_().equals(owner.m_20148_()))
            && !SummonFollowTeleportHandler.isProtectedSummonerOwner(this, target)
            && !this.m_7307_(target);
    }
    
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Returns false without applying damage when shouldIgnoreDamage accepts the source.
        if (shouldIgnoreDamage(source)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    protected PathNavigation m_6037_(Level level) {
        GroundPathNavigation navigation = new GroundPathNavigation(this, level);
        navigation.m_7008_(true);
        return navigation;
    }
    
    
    @Override
    @Nullable
    public Entity getSummoner() {
        // Resolves the owner from the cached instance and the stored UUID through OwnerHelper.
        return OwnerHelper.getAndCacheOwner(this.m_9236_(), cachedSummoner, summonerUUID);
    }
    
    public void setSummoner(@Nullable LivingEntity owner) {
        // A null owner is ignored, so an existing owner is never cleared through this method.
        if (owner != null) {
            this.cachedSummoner = owner;
            this.summonerUUID = owner.m_20148_();
        }
    }
    
    @Override
    public boolean m_7307_(Entity entityIn) {
        if (entityIn == this) return true;
        Entity summoner = this.getSummoner();
        if (entityIn == summoner) return true;
        return isAlliedHelper(entityIn) || SummonTargetProtection.sameOwnerChain(this, entityIn);
    }

    public boolean m_6935_(Player player) {
        // True for any player who is not an ally.
        return !m_7307_(player);
    }

    @Override
    public void m_6667_(DamageSource source) {
        // onDeathHelper runs before the parent's death handling.
        onDeathHelper();
        super.m_6667_(source);
    }

    @Override
    public void onUnSummon() {
        // Minions are recalled first, on both sides. The particles and m_146870_ run only on the
        // server.
        SummonRecallHelper.recallMinionsOf(this);
        if (!this.m_9236_().f_46443_) {
            
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                // 25 particles centred at half of m_20206_ above this warden's position.
                serverLevel.m_8767_(
                    ParticleTypes.f_123759_, 
                    this.m_20185_(), 
                    this.m_20186_() + this.m_20206_() * 0.5, 
                    this.m_20189_(), 
                    25, 0.4D, 0.8D, 0.4D, 0.03D
                );
            }
            this.m_146870_();
        }
    }
    @Override
    public void onRemovedFromWorld() {
        onRemovedHelper(this);
        super.onRemovedFromWorld();
    }
    
    public boolean m_6125_() {
        return false;
    }
    
    public boolean m_6785_(double distance) {
        return false;
    }

    protected boolean m_8028_() {
        return false;
    }
    
    
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        OwnerHelper.serializeOwner(tag, this.summonerUUID);
        tag.m_128405_("SpellLevel", this.spellLevel);
        if (this.summonSchoolId != null) {
            tag.m_128359_("SummonSchoolId", this.summonSchoolId);
        }
    }
    
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.summonerUUID = OwnerHelper.deserializeOwner(tag);
        if (tag.m_128441_("SpellLevel")) {
            this.spellLevel = tag.m_128451_("SpellLevel");
        }
        if (tag.m_128441_("SummonSchoolId")) {
            this.summonSchoolId = tag.m_128461_("SummonSchoolId");
        }
    }
    
    public int m_219464_() {
        // Returns DATA_ANGER_LEVEL.
        return this.f_19804_.m_135370_(DATA_ANGER_LEVEL);
    }

    /**
     * Owner identity kept across saves. cachedSummoner is only a shortcut that getSummoner passes
     * to OwnerHelper alongside it.
     */
    @Nullable
    protected UUID summonerUUID;
    @Nullable
    protected LivingEntity cachedSummoner;
    /**
     * Defaults to 1 until the summon constructor or a loaded tag replaces it. It feeds both
     * scaling paths.
     */
    private int spellLevel = 1;
}
