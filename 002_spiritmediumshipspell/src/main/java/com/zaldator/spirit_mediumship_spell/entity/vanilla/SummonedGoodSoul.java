/*
 * Builds a ghast-based summon that does all of its own movement and shooting instead of using
 * ghast behaviour. m_8099_ registers only two owner-driven target goals. On each server tick,
 * m_8119_ drops invalid targets, hovers above a target and fires SummonedGoodSoulSnowball, or
 * drifts back toward the summoner. shootInterval turns the spell level and two config values into
 * the gap between shots. A protected constructor lets a subclass supply its own entity type, and
 * owner UUID, level and school are saved and loaded like the other summons.
 */
package com.zaldator.spirit_mediumship_spell.entity.vanilla;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonOwnable;
import com.zaldator.spirit_mediumship_spell.event.ISummonAttackDamageHandler;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.zaldator.spirit_mediumship_spell.util.SummonRecallHelper;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtTargetGoal;
import io.redspace.ironsspellbooks.util.OwnerHelper;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A good soul, a ghast bound to its summoner: it floats beside the summoner, throws summoned
 * snowballs instead of fireballs at what the summoner fights, more often at higher spell levels,
 * never hurts the summoner's side, and its health and attack scale with the spell level on spawn.
 */
public class SummonedGoodSoul extends Ghast implements IMagicSummon, ISummonAttackDamageHandler, ISummonSchoolCarrier, SummonOwnable {
    /** Ticks between two snowballs at spell level 1. */
    private static final int BASE_SHOOT_INTERVAL = 40;
    /**
     * Both positioning branches in m_8119_ aim this many blocks above the target or the summoner.
     */
    private static final double HOVER_HEIGHT = 4.0D;
    /**
     * Squared in m_8119_ (8 gives 64) before the comparison, so no square root is taken.
     */
    private static final double FOLLOW_DISTANCE = 8.0D;

    @Nullable private String summonSchoolId = "ice";
    @Nullable private UUID summonerUUID;
    @Nullable private LivingEntity cachedSummoner;
    private int spellLevel = 1;
    /**
     * Starts at 0 and is not saved, so a fresh or reloaded good soul fires on its first tick with
     * a live target.
     */
    private int shootCooldown;

    public SummonedGoodSoul(EntityType<? extends Ghast> type, Level level) {
        super(type, level);
        this.f_21364_ = 0;
    }

    public SummonedGoodSoul(Level level, LivingEntity owner, int spellLevel) {
        // Delegates to the protected constructor with this class's own registry type;
        // SummonedGoodSoulling does the same with its own type.
        this(SMSEntityRegistry.SUMMONED_DRIED_GHAST_GOOD_SOUL.get(), level, owner, spellLevel);
    }

    /** For SummonedGoodSoulling, which is made from its own entity type. */
    protected SummonedGoodSoul(EntityType<? extends Ghast> type, Level level, LivingEntity owner, int spellLevel) {
        this(type, level);
        // Values below 1 become 1, matching the clamp used by m_7378_.
        this.spellLevel = Math.max(1, spellLevel);
        setSummoner(owner);
    }

    /**
     * None of the ghast's own goals: the good soul throws snowballs instead of fireballs, and it
     * fights only what its summoner fights.
     */
    @Override
    protected void m_8099_() {
        // super.m_8099_() is not called, so targets come only from whoever hurt the summoner (1)
        // or whoever the summoner hurt (2).
        this.f_21346_.m_25352_(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        SpawnGroupData result = super.m_6518_(level, difficulty, reason, data, tag);
        SummonScaling.scaleOriginalAttributes(this, getSummoner(), SummonScaling.getLevelMultiplier(spellLevel));
        m_21153_(m_21233_());
        return result;
    }

    /**
     * tick(): floats above its target and throws a snowball at it every shootInterval() ticks;
     * without a target it floats back beside its summoner.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Everything below is server-only; the client stops after the parent's tick.
        if (m_9236_().f_46443_) return;
        LivingEntity target = m_5448_();
        // Drops a target that fails m_6084_ or counts as allied, for example the summoner itself,
        // and clears it through m_6710_(null).
        if (target != null && (!target.m_6084_() || m_7307_(target))) {
            m_6710_(null);
            target = null;
        }
        if (target != null) {
            // The point is HOVER_HEIGHT above the target, and it is set again each tick, so a
            // moving target is followed.
            m_21566_().m_6849_(target.m_20185_(), target.m_20186_() + HOVER_HEIGHT, target.m_20189_(), 1.0D);
            // Pre-decrement: a cooldown of 1 fires this tick. The count only runs down while a
            // target is held, so it pauses between fights.
            if (--shootCooldown <= 0) {
                shootCooldown = shootInterval();
                shootSnowball(target);
            }
        } else if (getSummoner() instanceof LivingEntity owner && m_20280_(owner) > FOLLOW_DISTANCE * FOLLOW_DISTANCE) {
            m_21566_().m_6849_(owner.m_20185_(), owner.m_20186_() + HOVER_HEIGHT, owner.m_20189_(), 1.0D);
        }
    }

    /**
     * BASE_SHOOT_INTERVAL shortened by the configured share for each level above the first, up to
     * the configured cap: with the defaults 40 ticks at level 1 and 24 at level 5.
     */
    private int shootInterval() {
        // The reduction grows linearly and is capped. For example, with a per-level share of 0.05
        // and a cap of 0.3, level 4 gives min(0.3, 0.15) = 0.15.
        double reduction = Math.min(SummonConfig.GOOD_SOUL_MAX_SHOOT_INTERVAL_REDUCTION.get(),
                SummonConfig.GOOD_SOUL_SHOOT_INTERVAL_REDUCTION_PER_LEVEL.get() * (spellLevel - 1));
        // Continuing that example, round(40 × 0.85) = 34 ticks. A reduction of 1 or more would
        // give 0 or less, which the max turns into 1.
        return Math.max(1, (int) Math.round(BASE_SHOOT_INTERVAL * (1.0D - reduction)));
    }

    private void shootSnowball(LivingEntity target) {
        // dx, dy and dz are measured from the snowball's own position, because it is created
        // before aiming.
        SummonedGoodSoulSnowball snowball = new SummonedGoodSoulSnowball(m_9236_(), this);
        double dx = target.m_20185_() - snowball.m_20185_();
        double dy = target.m_20227_(0.5D) - snowball.m_20186_();
        double dz = target.m_20189_() - snowball.m_20189_();
        // Aims at half the target's height with 0.1 of the horizontal distance as lift: a distance
        // of 10 adds 1.0. 1.6F and 1.0F are passed last.
        snowball.m_6686_(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.1D, dz, 1.6F, 1.0F);
        m_9236_().m_7967_(snowball);
    }

    public int getSpellLevel() {
        return spellLevel;
    }

    @Override
    public String getSummonSchoolId() {
        return summonSchoolId != null ? summonSchoolId : "ice";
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
        return !shouldIgnoreDamage(source) && super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource cause) {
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
        SummonRecallHelper.recallMinionsOf(this);
        // Minions are recalled on both sides; m_146870_ runs only when f_46443_ is false.
        if (!m_9236_().f_46443_) m_146870_();
    }

    @Override
    public boolean m_7307_(Entity other) {
        return other == this || other == getSummoner() || isAlliedHelper(other) || SummonTargetProtection.sameOwnerChain(this, other);
    }

    public boolean m_6935_(Player player) {
        return !m_7307_(player);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        OwnerHelper.serializeOwner(tag, this.summonerUUID);
        tag.m_128405_("SpellLevel", this.spellLevel);
        if (this.summonSchoolId != null) tag.m_128359_("SummonSchoolId", this.summonSchoolId);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.summonerUUID = OwnerHelper.deserializeOwner(tag);
        // A missing or non-positive level reads back as 1.
        this.spellLevel = Math.max(1, tag.m_128451_("SpellLevel"));
        if (tag.m_128441_("SummonSchoolId")) this.summonSchoolId = tag.m_128461_("SummonSchoolId");
    }

    @Nullable
    @Override
    public Entity getSummoner() {
        return OwnerHelper.getAndCacheOwner(m_9236_(), cachedSummoner, summonerUUID);
    }

    public void setSummoner(@Nullable LivingEntity owner) {
        if (owner != null) {
            cachedSummoner = owner;
            summonerUUID = owner.m_20148_();
        }
    }
}
