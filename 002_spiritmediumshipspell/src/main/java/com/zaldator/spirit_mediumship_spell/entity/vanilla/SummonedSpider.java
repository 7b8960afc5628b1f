/*
 * Makes the parent spider an owned summon with a summoner, a spell level and a "nature" school by
 * default. The spell constructor stores the level and the owner, and m_6518_ first discards any
 * rider the parent's spawn placed, then scales attributes with
 * SummonScaling.spiderLevelMultiplier. m_8099_ replaces the parent's target goals with ones keyed
 * to getSummoner and adds a follow goal. m_7307_ decides who counts as a friend, and m_7380_ and
 * m_7378_ keep owner, level and school through a save.
 */
package com.zaldator.spirit_mediumship_spell.entity.vanilla;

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

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A spider bound to its summoner: it follows the summoner, fights what the summoner fights with
 * its own attacks, never hurts the summoner's side, and its health and attack scale with the
 * spell level on spawn.
 */
public class SummonedSpider extends Spider implements IMagicSummon, ISummonAttackDamageHandler, ISummonSchoolCarrier, SummonOwnable {
    /**
     * Doubles as the school a loaded spider keeps when its tag has no SummonSchoolId.
     */
    @Nullable private String summonSchoolId = "nature";
    @Nullable private UUID summonerUUID;
    @Nullable private LivingEntity cachedSummoner;
    /**
     * Kept at 1 or more, since both of its writers clamp it.
     */
    private int spellLevel = 1;

    public SummonedSpider(EntityType<? extends Spider> type, Level level) {
        super(type, level);
        // The spell constructor chains here, so f_21364_ is 0 for all instances.
        this.f_21364_ = 0;
    }

    public SummonedSpider(Level level, LivingEntity owner, int spellLevel) {
        this(SMSEntityRegistry.SUMMONED_VANILLA_SPIDER.get(), level);
        // A requested level of -5 becomes 1.
        this.spellLevel = Math.max(1, spellLevel);
        // A null owner is ignored, leaving no summoner.
        setSummoner(owner);
    }

    /**
     * The mob keeps its own attack goals; its own target goals give way to its summoner's.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The clear follows super, so only the four owner-driven goals below remain in f_21346_.
        this.f_21346_.m_148105_().clear();
        // Added at priority 5 to f_21345_, whose parent entries stay.
        this.f_21345_.m_25352_(5, new GenericFollowOwnerGoal(this, this::getSummoner, 1.0D, 12.0F, 4.0F, false, 32.0F));
        this.f_21346_.m_25352_(0, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        // The predicate matches only the summoner; this goal runs at priority 3, after the three
        // owner goals.
        this.f_21346_.m_25352_(3, (new GenericHurtByTargetGoal(this, (e) -> e == this.getSummoner())).setAlertOthers());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        SpawnGroupData result = super.m_6518_(level, difficulty, reason, data, tag);
        // The spider's own spawn may seat a skeleton on it; a summon comes without one.
        m_20197_().forEach(Entity::m_146870_);
        // Scaling comes after the rider is removed, so it acts only on this spider.
        SummonScaling.scaleOriginalAttributes(this, getSummoner(), SummonScaling.spiderLevelMultiplier(spellLevel));
        m_21153_(m_21233_());
        return result;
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
        // If shouldIgnoreDamage is true, false comes back and the parent never sees the hit.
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
        // The recall runs in every case; m_146870_ runs only when f_46443_ is false.
        if (!m_9236_().f_46443_) m_146870_();
    }

    @Override
    public boolean m_7307_(Entity other) {
        // The first true check ends the test, and the owner-chain check comes last.
        return other == this || other == getSummoner() || isAlliedHelper(other) || SummonTargetProtection.sameOwnerChain(this, other);
    }

    @Override
    public boolean m_6935_(Player player) {
        // A player who counts as an ally, such as the summoner, gives false.
        return !m_7307_(player);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        OwnerHelper.serializeOwner(tag, this.summonerUUID);
        tag.m_128405_("SpellLevel", this.spellLevel);
        // A null school writes no key, so a reload gets "nature" back.
        if (this.summonSchoolId != null) tag.m_128359_("SummonSchoolId", this.summonSchoolId);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.summonerUUID = OwnerHelper.deserializeOwner(tag);
        // A missing key or a stored 0 loads as level 1.
        this.spellLevel = Math.max(1, tag.m_128451_("SpellLevel"));
        if (tag.m_128441_("SummonSchoolId")) this.summonSchoolId = tag.m_128461_("SummonSchoolId");
    }

    @Nullable
    @Override
    public Entity getSummoner() {
        // Level, cache and UUID are handed to OwnerHelper on every call, including each call from
        // the goals.
        return OwnerHelper.getAndCacheOwner(m_9236_(), cachedSummoner, summonerUUID);
    }

    public void setSummoner(@Nullable LivingEntity owner) {
        // A null owner keeps any summoner set earlier.
        if (owner != null) {
            cachedSummoner = owner;
            summonerUUID = owner.m_20148_();
        }
    }
}
