/*
 * Turns a vanilla drowned into an owned summon that fights in and around water. Construction
 * clamps the spell level and records the summoner, and m_8099_ replaces the inherited targeting
 * with owner-driven goals plus a follow goal that pauses in combat. After the parent's spawn
 * setup, m_6518_ scales attributes with SummonScaling.hordeLevelMultiplier. m_6504_ swaps the
 * ranged throw for a SummonedDrownedTrident, and each server tick hands steering to
 * AquaticFollowerSupport. Owner UUID, spell level and school are saved in m_7380_ and read back in
 * m_7378_.
 */
package com.zaldator.spirit_mediumship_spell.entity.vanilla;

import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonOwnable;
import com.zaldator.spirit_mediumship_spell.event.ISummonAttackDamageHandler;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.zaldator.spirit_mediumship_spell.util.AquaticFollowerSupport;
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

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A drowned bound to its summoner: it follows the summoner, fights what the summoner fights with
 * its own attacks, never hurts the summoner's side, and its health and attack scale with the
 * spell level on spawn. Its thrown tridents are summoned tridents, which spare the summoner's
 * side.
 */
public class SummonedDrowned extends Drowned implements IMagicSummon, ISummonAttackDamageHandler, ISummonSchoolCarrier, SummonOwnable {
    /**
     * Defaults to "ice"; a null set later is reported as "ice" by getSummonSchoolId but leaves no
     * key in the saved tag.
     */
    @Nullable private String summonSchoolId = "ice";
    @Nullable private UUID summonerUUID;
    /**
     * Held only in memory; after a reload the summoner is resolved from summonerUUID alone.
     */
    @Nullable private LivingEntity cachedSummoner;
    private int spellLevel = 1;

    public SummonedDrowned(EntityType<? extends Drowned> type, Level level) {
        super(type, level);
        this.f_21364_ = 0;
    }

    public SummonedDrowned(Level level, LivingEntity owner, int spellLevel) {
        this(SMSEntityRegistry.SUMMONED_VANILLA_DROWNED.get(), level);
        // Anything below 1 is raised to 1, so a level of 0 still scales as level 1.
        this.spellLevel = Math.max(1, spellLevel);
        setSummoner(owner);
    }

    /**
     * The mob keeps its own attack goals; its own target goals give way to its summoner's, and it
     * stops following the summoner while it fights.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Must follow super.m_8099_() so the parent's target goals are gone while its movement and
        // attack goals in f_21345_ remain.
        this.f_21346_.m_148105_().clear();
        // The follow goal sits at priority 5 in f_21345_; lower numbers take precedence in a goal
        // selector, so goals with smaller numbers win over it.
        this.f_21345_.m_25352_(5, new AquaticFollowerSupport.CombatAwareFollowOwnerGoal(this, this::getSummoner, 1.0D, 12.0F, 4.0F, false, 32.0F));
        this.f_21346_.m_25352_(0, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        // The lambda is true only for the current summoner, fetched again on every check.
        this.f_21346_.m_25352_(3, (new GenericHurtByTargetGoal(this, (e) -> e == this.getSummoner())).setAlertOthers());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        SpawnGroupData result = super.m_6518_(level, difficulty, reason, data, tag);
        // Scaling runs after the parent's spawn setup, and m_21153_ is fed m_21233_() only after
        // scaling, so it sees the scaled value.
        SummonScaling.scaleOriginalAttributes(this, getSummoner(), SummonScaling.hordeLevelMultiplier(spellLevel));
        m_21153_(m_21233_());
        return result;
    }

    /** performRangedAttack(target, power): throws a summoned trident made from the held one. */
    @Override
    public void m_6504_(LivingEntity target, float power) {
        // The trident is built from whatever m_21205_() returns at throw time, so a different held
        // item changes what is thrown.
        SummonedDrownedTrident trident = new SummonedDrownedTrident(m_9236_(), this, m_21205_());
        double dx = target.m_20185_() - m_20185_();
        double dy = target.m_20227_(0.3333333333333333D) - trident.m_20186_();
        double dz = target.m_20189_() - m_20189_();
        // dx and dz run from the drowned to the target, but dy runs from the trident's own height
        // to the target's one-third point. Horizontal distance times 0.2 is added to dy as lift:
        // dx=6 and dz=8 give a distance of 10 and 2.0 extra. 1.6F and 4.0F are passed as the last
        // two arguments.
        trident.m_6686_(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2D, dz, 1.6F, 4.0F);
        m_9236_().m_7967_(trident);
    }

    /** tick(): in water it swims after a target that is below it or in the water. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Steering runs after the parent's tick and only when f_46443_ is false, so the client
        // never calls it.
        if (!m_9236_().f_46443_) AquaticFollowerSupport.steerToAquaticTarget(this);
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
        // Short-circuit: shouldIgnoreDamage returning true skips the parent entirely and yields
        // false.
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
        // Recall happens whatever the side; m_146870_ waits for a level whose f_46443_ is false.
        if (!m_9236_().f_46443_) m_146870_();
    }

    @Override
    public boolean m_7307_(Entity other) {
        return other == this || other == getSummoner() || isAlliedHelper(other) || SummonTargetProtection.sameOwnerChain(this, other);
    }

    @Override
    public boolean m_6935_(Player player) {
        // Negates m_7307_, so the summoner and any player counted as allied are excluded.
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
        // A stored level below 1, such as 0, reads back as 1.
        this.spellLevel = Math.max(1, tag.m_128451_("SpellLevel"));
        if (tag.m_128441_("SummonSchoolId")) this.summonSchoolId = tag.m_128461_("SummonSchoolId");
    }

    @Nullable
    @Override
    public Entity getSummoner() {
        return OwnerHelper.getAndCacheOwner(m_9236_(), cachedSummoner, summonerUUID);
    }

    public void setSummoner(@Nullable LivingEntity owner) {
        // A null owner changes nothing, so an existing summoner cannot be cleared this way.
        if (owner != null) {
            cachedSummoner = owner;
            summonerUUID = owner.m_20148_();
        }
    }
}
