/*
 * Turns a rose spirit into a summon that guards one entity. The constructors fix the spell level,
 * the bond target and the heal and attack intervals, and record the summoner. m_6518_ then scales
 * health and attack through SummonScaling. On each server tick, m_8119_ re-resolves the bond
 * target from its UUID, picks an anchor and heals it on the heal interval, then either chases and
 * strikes its current target or steers round the anchor. The summoner and the bond target are both
 * restored from UUIDs that m_7380_ and m_7378_ write and read.
 */
package com.zaldator.spirit_mediumship_spell.entity.meetyourfight;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonOwnable;
import com.zaldator.spirit_mediumship_spell.event.ISummonAttackDamageHandler;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.zaldator.spirit_mediumship_spell.util.SummonRecallHelper;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericCopyOwnerTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtTargetGoal;
import io.redspace.ironsspellbooks.util.OwnerHelper;

import java.util.UUID;

import javax.annotation.Nullable;

import lykrast.meetyourfight.entity.RoseSpiritEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * A rose spirit bound to its summoner: it circles its bond target (or, without one, its summoner)
 * and heals it every healInterval ticks, flies at what the summoner fights and hits it every
 * attackInterval ticks, never hurts the summoner's side, and its health and attack scale with the
 * elite level multiplier.
 */
public class SummonedRoseSpirit extends RoseSpiritEntity implements IMagicSummon, ISummonAttackDamageHandler, ISummonSchoolCarrier, SummonOwnable {
    /**
     * Compared with the squared distance to the target, so 2.5 becomes 6.25 and no square root is
     * taken.
     */
    private static final double ATTACK_REACH = 2.5D;
    /**
     * Length given to the normalized direction handed to m_20256_ while the target is farther than
     * ATTACK_REACH.
     */
    private static final double CHASE_SPEED = 0.35D;

    /**
     * Can become null through setSummonSchoolId, and getSummonSchoolId then falls back to
     * "nature".
     */
    @Nullable private String summonSchoolId = "nature";
    /**
     * Saved and reloaded; getSummoner looks the owner up by it when the cache is empty.
     */
    @Nullable private UUID summonerUUID;
    /**
     * Set only in setSummoner, so it starts null after a reload and the UUID drives the lookup.
     */
    @Nullable private LivingEntity cachedSummoner;
    private int spellLevel = 1;
    /**
     * Reassigned each server tick while bondTargetUUID is set, and never written to the tag
     * itself.
     */
    @Nullable private LivingEntity bondTarget;
    /**
     * The only part of the bond that is saved; when it is null the spirit anchors on its summoner.
     */
    @Nullable private UUID bondTargetUUID;
    /**
     * These defaults hold for spirits built from the type and level alone and loaded from a tag
     * without the interval keys.
     */
    private int healInterval = 40;
    private int attackInterval = 20;
    /**
     * Added to the orbit angle in radians, so spirits sharing an anchor sit at different points on
     * the circle at the same tick; it stays 0 unless setOrbitAngleOffset is called.
     */
    private float orbitAngleOffset;

    public SummonedRoseSpirit(EntityType<? extends RoseSpiritEntity> type, Level level) {
        super(type, level);
        this.f_21364_ = 0;
        m_20242_(true);
    }

    public SummonedRoseSpirit(Level level, LivingEntity owner, int spellLevel) {
        // Takes both intervals from SummonConfig and passes no bond target, so the spirit anchors
        // on its summoner.
        this(level, owner, spellLevel, null, SummonConfig.ROSE_SPIRIT_HEAL_INTERVAL.get(), SummonConfig.ROSE_SPIRIT_ATTACK_INTERVAL.get());
    }

    /** A null bondTarget binds the spirit to its summoner. */
    public SummonedRoseSpirit(Level level, LivingEntity owner, int spellLevel, @Nullable LivingEntity bondTarget, int healInterval, int attackInterval) {
        this(SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_ROSE_SPIRIT.get(), level);
        // Spell levels below 1 become 1, so the heal formula starts from at least 0.1 before
        // scaling and the cap.
        this.spellLevel = Math.max(1, spellLevel);
        this.bondTarget = bondTarget;
        // Only the UUID survives saving; the tick turns it back into the entity.
        this.bondTargetUUID = bondTarget != null ? bondTarget.m_20148_() : null;
        // Both intervals are clamped to at least 1 because the tick uses them as the right side of
        // a modulo, and an int modulo by 0 throws ArithmeticException.
        this.healInterval = Math.max(1, healInterval);
        this.attackInterval = Math.max(1, attackInterval);
        // setSummoner ignores a null owner, which leaves the summoner unset.
        setSummoner(owner);
    }

    /** Health and attack damage here are the bases that the spell level scales. */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    /** Only target goals: the spirit moves by itself (see the tick). */
    @Override
    protected void m_8099_() {
        // Each of the four target goals reads the owner through getSummoner as a method reference,
        // so it sees the summoner only once that resolves.
        this.f_21346_.m_25352_(0, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        // The test passed here matches only the summoner.
        this.f_21346_.m_25352_(3, (new GenericHurtByTargetGoal(this, (e) -> e == this.getSummoner())).setAlertOthers());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        // Scaling runs after the superclass setup returns, and that setup's result is passed back
        // unchanged.
        SpawnGroupData result = super.m_6518_(level, difficulty, reason, data, tag);
        scaleAttributesForSpellLevel();
        return result;
    }

    /** Scales health and attack by the elite level multiplier and fills the health; repeating it changes nothing. */
    public void scaleAttributesForSpellLevel() {
        // Uses the elite multiplier, whereas the other summons here use standardLevelMultiplier.
        SummonScaling.scaleOriginalAttributes(this, getSummoner(), SummonScaling.eliteLevelMultiplier(spellLevel));
        // Health is set to the scaled maximum so the spirit does not start below it after the
        // maximum rises.
        m_21153_(m_21233_());
    }

    public void setOrbitAngleOffset(float offset) {
        this.orbitAngleOffset = offset;
    }

    /** The entity the spirit is bound to, which its renderer joins with crystal beams; null when it has none. */
    @Nullable
    public LivingEntity getBondTarget() {
        return bondTarget;
    }

    /**
     * tick(): heals its anchor (the bond target, else the summoner) every healInterval ticks; with
     * a target it flies at it and hits it every attackInterval ticks once in reach, and otherwise
     * it circles the anchor at the configured distance, height and speed.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // All the healing, chasing and orbiting below runs only on the server.
        if (m_9236_().f_46443_) return;
        if (bondTargetUUID != null) {
            // Re-resolved every tick, which brings the entity back after a reload that restored
            // only the UUID.
            bondTarget = OwnerHelper.getAndCacheOwner(m_9236_(), bondTarget, bondTargetUUID);
        }
        // The bond target is used while it passes m_6084_; otherwise the summoner is used if it is
        // a LivingEntity passing the same check; otherwise there is no anchor.
        LivingEntity anchor = bondTarget != null && bondTarget.m_6084_() ? bondTarget
                : getSummoner() instanceof LivingEntity owner && owner.m_6084_() ? owner : null;
        // With no anchor, this code neither heals nor moves the spirit, even if it has a target.
        if (anchor == null) return;
        // Heals only an anchor below its maximum, and only on ticks where f_19797_ is a multiple
        // of healInterval; with 40 that is ticks 0, 40, 80 and so on.
        if (this.f_19797_ % healInterval == 0 && anchor.m_21223_() < anchor.m_21233_()) {
            // The amount is a percent of the anchor's maximum: a maximum of 40 at 0.3 percent
            // heals 0.12.
            anchor.m_5634_((float) (anchor.m_21233_() * healPercent() / 100.0D));
        }
        LivingEntity target = m_5448_();
        // Targets that m_7307_ counts as allied are skipped, so the spirit falls through to
        // orbiting.
        if (target != null && target.m_6084_() && !m_7307_(target)) {
            Vec3 toTarget = target.m_146892_().m_82546_(m_20182_());
            // For a target 5 blocks away, 25 is greater than 6.25, so the motion becomes length
            // 0.35 straight toward it.
            if (toTarget.m_82556_() > ATTACK_REACH * ATTACK_REACH) {
                m_20256_(toTarget.m_82541_().m_82490_(CHASE_SPEED));
            } else if (this.f_19797_ % attackInterval == 0) {
                m_7327_(target);
            }
            // Returning here skips the orbit on every tick that has a valid target.
            return;
        }
        // The angle grows with the tick counter; at a speed of 0.1 and an offset of 0, tick 20
        // gives 2.0 radians.
        double angle = this.f_19797_ * SummonConfig.ROSE_SPIRIT_ORBIT_SPEED.get() + orbitAngleOffset;
        double radius = SummonConfig.ROSE_SPIRIT_FOLLOW_DISTANCE.get();
        // With radius 3 and angle 0, the point lies 3 blocks along +x from the anchor, raised by
        // the anchor's m_20206_ plus the configured height offset.
        Vec3 point = anchor.m_20182_().m_82520_(Math.cos(angle) * radius, anchor.m_20206_() + SummonConfig.ROSE_SPIRIT_ORBIT_HEIGHT_OFFSET.get(), Math.sin(angle) * radius);
        // The motion is 0.3 of the remaining gap, so it shrinks as the spirit nears the point.
        m_20256_(point.m_82546_(m_20182_()).m_82490_(0.3D));
    }

    /**
     * Percent of the anchor's maximum health healed each time, as the spell shows it: 0.1 per
     * spell level times the summoner's scaling, capped by the config.
     */
    private double healPercent() {
        // Without a LivingEntity summoner the scaling is 1.0; with one it is floored at 0.01, so a
        // tiny or negative multiplier cannot wipe out the heal.
        double scaling = getSummoner() instanceof LivingEntity owner
                ? Math.max(SummonScaling.uiScaledFinalMultiplier(owner, getSummonSchoolId(), 1.0D), 0.01D) : 1.0D;
        // For example, spell level 5 with scaling 2.0 gives 1.0 percent, unless the config cap is
        // lower.
        return Math.min(SummonConfig.ROSE_SPIRIT_HEAL_CAP_PERCENT.get(), 0.1D * spellLevel * scaling);
    }

    public int getSpellLevel() {
        return spellLevel;
    }

    @Override
    public String getSummonSchoolId() {
        return summonSchoolId != null ? summonSchoolId : "nature";
    }

    @Override
    public void setSummonSchoolId(@Nullable String schoolId) {
        this.summonSchoolId = schoolId;
    }

    @Override
    public String getDamageSchool() {
        return getSummonSchoolId();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // This short-circuits: when shouldIgnoreDamage accepts the source, the superclass is never
        // called and false is returned.
        return !shouldIgnoreDamage(source) && super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // onDeathHelper runs before the superclass handling.
        onDeathHelper();
        super.m_6667_(cause);
    }

    @Override
    public void onRemovedFromWorld() {
        // onRemovedHelper runs before the superclass removal.
        onRemovedHelper(this);
        super.onRemovedFromWorld();
    }

    @Override
    public void onUnSummon() {
        // The spirit's own minions are recalled first, and removal through m_146870_ happens only
        // on the server.
        SummonRecallHelper.recallMinionsOf(this);
        if (!m_9236_().f_46443_) m_146870_();
    }

    @Override
    public boolean m_7307_(Entity other) {
        // Allied means itself, the summoner, anything isAlliedHelper accepts, or anything in the
        // same owner chain; the tick relies on this to skip targets.
        return other == this || other == getSummoner() || isAlliedHelper(other) || SummonTargetProtection.sameOwnerChain(this, other);
    }

    @Override
    public boolean m_6935_(Player player) {
        // Any player this spirit counts as allied gets false here.
        return !m_7307_(player);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        OwnerHelper.serializeOwner(tag, this.summonerUUID);
        tag.m_128405_("SpellLevel", this.spellLevel);
        // The intervals are always written, so a reload keeps the values taken from SummonConfig
        // at summon time even if the config later changes.
        tag.m_128405_("HealInterval", this.healInterval);
        tag.m_128405_("AttackInterval", this.attackInterval);
        // A null school or bond target writes no key, and loading then keeps the field's starting
        // value.
        if (this.summonSchoolId != null) tag.m_128359_("SummonSchoolId", this.summonSchoolId);
        if (this.bondTargetUUID != null) tag.m_128362_("BondTarget", this.bondTargetUUID);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.summonerUUID = OwnerHelper.deserializeOwner(tag);
        // Math.max keeps the spell level at least 1 whatever the tag holds.
        this.spellLevel = Math.max(1, tag.m_128451_("SpellLevel"));
        // Each interval is read only when its key is present, and is clamped to at least 1 for the
        // same modulo reason as in the constructor.
        if (tag.m_128441_("HealInterval")) this.healInterval = Math.max(1, tag.m_128451_("HealInterval"));
        if (tag.m_128441_("AttackInterval")) this.attackInterval = Math.max(1, tag.m_128451_("AttackInterval"));
        if (tag.m_128441_("SummonSchoolId")) this.summonSchoolId = tag.m_128461_("SummonSchoolId");
        // Only the UUID is restored; bondTarget stays null until the next server tick resolves it.
        if (tag.m_128403_("BondTarget")) this.bondTargetUUID = tag.m_128342_("BondTarget");
    }

    @Nullable
    @Override
    public Entity getSummoner() {
        // Returns the cached entity, or looks the owner up by UUID through OwnerHelper.
        return OwnerHelper.getAndCacheOwner(m_9236_(), cachedSummoner, summonerUUID);
    }

    public void setSummoner(@Nullable LivingEntity owner) {
        // A null owner is ignored and any earlier summoner is kept.
        if (owner != null) {
            cachedSummoner = owner;
            summonerUUID = owner.m_20148_();
        }
    }
}
