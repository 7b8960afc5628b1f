/*
 * Builds a summoned ranged mob whose attack runs from its m_8119_ override instead of from an
 * attack goal. The owner constructor clamps the spell level and records the owner, and spawn setup
 * scales attributes from that level. Each volley then reads SummonScaling.getStoredMultiplier and
 * gives it to every SummonedBellringerProjectile it spawns. Two counters pace the attack:
 * attackCooldown counts down only while a live target is in range, and volleys chooses between one
 * aimed shot and a ring. Owner resolution, ally checks, save and load rest on OwnerHelper and the
 * stored UUID.
 */
package com.zaldator.spirit_mediumship_spell.entity.meetyourfight;

import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonOwnable;
import com.zaldator.spirit_mediumship_spell.event.ISummonAttackDamageHandler;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.zaldator.spirit_mediumship_spell.util.SummonRecallHelper;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericCopyOwnerTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericFollowOwnerGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtTargetGoal;
import io.redspace.ironsspellbooks.util.OwnerHelper;

import java.util.UUID;

import javax.annotation.Nullable;

import lykrast.meetyourfight.entity.BellringerEntity;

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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * A bellringer bound to its summoner: it follows the summoner, rings summoned bell projectiles at
 * what the summoner fights (every fourth volley a ring of them), never hurts the summoner's side,
 * and its health, attack and projectile damage scale with the spell level on spawn.
 */
public class SummonedBellringer extends BellringerEntity implements IMagicSummon, ISummonAttackDamageHandler, ISummonSchoolCarrier, SummonOwnable {
    /**
     * The cooldown reset after each volley. Because the countdown only moves on ticks that pass
     * the target and range checks, the 30 is counted in those eligible ticks, not in plain elapsed
     * ticks.
     */
    private static final int ATTACK_INTERVAL = 30;
    /**
     * Projectiles per ring volley, spaced 360 / 8 = 45 degrees apart.
     */
    private static final int RING_SIZE = 8;
    /**
     * Used squared against the squared distance: 24 * 24 = 576.
     */
    private static final double ATTACK_RANGE = 24.0D;
    /**
     * The same speed is passed to shootInDirection for ring shots and to fireAt for aimed shots.
     */
    private static final double PROJECTILE_SPEED = 0.6D;

    /**
     * Default school; the getter also falls back to "holy" when this is null.
     */
    @Nullable private String summonSchoolId = "holy";
    /**
     * The owner UUID that save and load persist; cachedSummoner beside it is set only by
     * setSummoner and is never saved.
     */
    @Nullable private UUID summonerUUID;
    @Nullable private LivingEntity cachedSummoner;
    /**
     * Kept at 1 or above by the owner constructor and by load; spawn setup turns it into the
     * scaling multiplier.
     */
    private int spellLevel = 1;
    /**
     * Starts at 0 and is not saved, so the first eligible tick after a spawn or reload fires at
     * once: --0 gives -1, which is not above 0.
     */
    private int attackCooldown;
    /**
     * Counts volleys since spawn or load and is not saved; each count divisible by 4 triggers the
     * ring.
     */
    private int volleys;

    /**
     * The owner constructor delegates here, so f_21364_ is zeroed on both paths; a mob built only
     * this way has no owner until setSummoner runs.
     */
    public SummonedBellringer(EntityType<? extends BellringerEntity> type, Level level) {
        super(type, level);
        this.f_21364_ = 0;
    }

    /**
     * A spellLevel of 0 or below is stored as 1; it must be in place before m_6518_ reads it for
     * scaling.
     */
    public SummonedBellringer(Level level, LivingEntity owner, int spellLevel) {
        this(SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_BELLRINGER.get(), level);
        this.spellLevel = Math.max(1, spellLevel);
        setSummoner(owner);
    }

    /** Health and attack damage here are the bases that the spell level scales. */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22284_, 4.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    protected void m_8099_() {
        // No attack goal is added; shots come from the tick. Strolling and looking (7 to 9) fill
        // idle time below following the owner (5), since a lower number takes precedence.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new GenericFollowOwnerGoal(this, this::getSummoner, 1.0D, 12.0F, 4.0F, false, 32.0F));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 0.9D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
        // Targeting by priority: copy the owner's target (0), owner-hurt-by (1), owner-hurt (2),
        // then retaliation (3). Each goal resolves the owner through this::getSummoner on every
        // check.
        this.f_21346_.m_25352_(0, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(3, (new GenericHurtByTargetGoal(this, (e) -> e == this.getSummoner())).setAlertOthers());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        // The parent's spawn setup runs first, then scaling from spellLevel, and only then is
        // m_21233_() read for m_21153_, so that value reflects the scaled attributes.
        SpawnGroupData result = super.m_6518_(level, difficulty, reason, data, tag);
        SummonScaling.scaleOriginalAttributes(this, getSummoner(), SummonScaling.standardLevelMultiplier(spellLevel));
        m_21153_(m_21233_());
        return result;
    }

    /** tick(): every ATTACK_INTERVAL ticks it fires at a target in range. */
    @Override
    public void m_8119_() {
        // The parent tick runs first; the attack below runs only where the level's f_46443_ flag
        // is false.
        super.m_8119_();
        if (m_9236_().f_46443_) return;
        LivingEntity target = m_5448_();
        // Every test short-circuits before the decrement, so the cooldown freezes while there is
        // no live target in range. After a shot sets it to 30, it fires again on the 30th later
        // eligible tick (29, 28 ... 1, then 0).
        if (target == null || !target.m_6084_() || m_20280_(target) > ATTACK_RANGE * ATTACK_RANGE || --attackCooldown > 0) return;
        attackCooldown = ATTACK_INTERVAL;
        // Shots start at this mob's m_146892_() point; aimed shots head for the target's point
        // from the same method.
        Vec3 start = m_146892_();
        // Read once per volley and shared by every projectile in it; the double is narrowed to
        // float for setDamageMultiplier.
        float multiplier = (float) SummonScaling.getStoredMultiplier(this);
        // Pre-increment makes volleys 1, 2 and 3 single shots and volley 4 a ring, then 8, 12 and
        // so on.
        if (++volleys % 4 == 0) {
            for (int i = 0; i < RING_SIZE; i++) {
                // Angles are evenly spaced: i = 0 gives 0, i = 2 gives pi/2, i = 4 gives pi.
                double angle = Math.PI * 2.0D * i / RING_SIZE;
                SummonedBellringerProjectile note = new SummonedBellringerProjectile(m_9236_(), this);
                note.setDamageMultiplier(multiplier);
                // The direction is a horizontal unit vector (cos, 0, sin); i = 2 gives (0, 0, 1).
                // The ring does not aim at the target.
                note.shootInDirection(start, new Vec3(Math.cos(angle), 0.0D, Math.sin(angle)), PROJECTILE_SPEED);
                m_9236_().m_7967_(note);
            }
        } else {
            SummonedBellringerProjectile note = new SummonedBellringerProjectile(m_9236_(), this);
            note.setDamageMultiplier(multiplier);
            // The single shot aims from start toward the target's m_146892_() point.
            note.fireAt(start, target.m_146892_(), PROJECTILE_SPEED);
            m_9236_().m_7967_(note);
        }
    }

    public int getSpellLevel() {
        return spellLevel;
    }

    @Override
    public String getSummonSchoolId() {
        // A null field falls back to "holy", so callers always get a non-null id.
        return summonSchoolId != null ? summonSchoolId : "holy";
    }

    @Override
    public void setSummonSchoolId(@Nullable String schoolId) {
        this.summonSchoolId = schoolId;
    }

    @Override
    public String getDamageSchool() {
        // The damage school follows the summon school, so setSummonSchoolId changes both.
        return getSummonSchoolId();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // When shouldIgnoreDamage accepts the source, the parent never sees the hit and false is
        // returned; otherwise the parent's result passes through.
        return !shouldIgnoreDamage(source) && super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // onDeathHelper runs ahead of the parent's death handling, and removal below follows the
        // same helper-first order.
        onDeathHelper();
        super.m_6667_(cause);
    }

    @Override
    public void onRemovedFromWorld() {
        onRemovedHelper(this);
        super.onRemovedFromWorld();
    }

    @Override
    public void onUnSummon() {
        // Minions are recalled first; this summon is removed only where the level's f_46443_ flag
        // is false.
        SummonRecallHelper.recallMinionsOf(this);
        if (!m_9236_().f_46443_) m_146870_();
    }

    @Override
    public boolean m_7307_(Entity other) {
        // Allied when any test passes, tried in order: itself, the resolved summoner,
        // isAlliedHelper, then sameOwnerChain. An unresolved owner makes getSummoner null, so the
        // second test fails.
        return other == this || other == getSummoner() || isAlliedHelper(other) || SummonTargetProtection.sameOwnerChain(this, other);
    }

    @Override
    public boolean m_6935_(Player player) {
        // Returns true exactly for players that m_7307_ does not count as allies.
        return !m_7307_(player);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        OwnerHelper.serializeOwner(tag, this.summonerUUID);
        tag.m_128405_("SpellLevel", this.spellLevel);
        // The school key is written only while non-null, so a null school reloads as the "holy"
        // initial value.
        if (this.summonSchoolId != null) tag.m_128359_("SummonSchoolId", this.summonSchoolId);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.summonerUUID = OwnerHelper.deserializeOwner(tag);
        // A stored 0 or negative level becomes 1, as in the constructor.
        this.spellLevel = Math.max(1, tag.m_128451_("SpellLevel"));
        if (tag.m_128441_("SummonSchoolId")) this.summonSchoolId = tag.m_128461_("SummonSchoolId");
    }

    @Nullable
    @Override
    public Entity getSummoner() {
        // Resolves the owner from the cached entity or, through the level, from the UUID; it can
        // return null when neither yields one.
        return OwnerHelper.getAndCacheOwner(m_9236_(), cachedSummoner, summonerUUID);
    }

    public void setSummoner(@Nullable LivingEntity owner) {
        // A null owner leaves both fields untouched, so this method cannot clear an existing
        // owner.
        if (owner != null) {
            cachedSummoner = owner;
            summonerUUID = owner.m_20148_();
        }
    }
}
