/*
 * Turns the parent obsidian monolith into a spell summon that keeps its owner, spell level and
 * school across saves. The owner constructor records the level and the owner before the entity
 * spawns. m_6518_ then scales attributes from that level, and auraRadius and reduction read the
 * same field. The owner is stored as summonerUUID, with cachedSummoner holding the live entity,
 * and getSummoner feeds both the ally test and attribute scaling.
 */
package com.zaldator.spirit_mediumship_spell.entity.goety;

import com.Polarice3.Goety.common.entities.neutral.ObsidianMonolith;
import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.summons.IMonolithAura;
import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonOwnable;
import com.zaldator.spirit_mediumship_spell.event.ISummonAttackDamageHandler;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.zaldator.spirit_mediumship_spell.util.SummonRecallHelper;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.util.OwnerHelper;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * An obsidian monolith bound to its summoner. It stands where it is put and does not fight; while
 * its summoner lives it shields the summoner's side within its aura, whose radius and damage
 * reduction grow with the spell level up to the configured caps.
 */
public class SummonedObsidianMonolith extends ObsidianMonolith implements IMagicSummon, IMonolithAura, ISummonAttackDamageHandler, ISummonSchoolCarrier, SummonOwnable {
    /**
     * Becomes null only through setSummonSchoolId(null); getSummonSchoolId then falls back to
     * "ender", and saving skips the key.
     */
    @Nullable private String summonSchoolId = "ender";
    @Nullable private UUID summonerUUID;
    /**
     * Not written to the tag, so after a load only summonerUUID is restored and OwnerHelper must
     * find the entity again from it.
     */
    @Nullable private LivingEntity cachedSummoner;
    /**
     * Starts at 1, and every write path clamps it to at least 1, so the aura formulas never see
     * level 0 or below.
     */
    private int spellLevel = 1;

    /**
     * The owner constructor delegates here, so f_21364_ is zeroed on both construction paths.
     */
    public SummonedObsidianMonolith(EntityType<? extends ObsidianMonolith> type, Level level) {
        super(type, level);
        this.f_21364_ = 0;
    }

    public SummonedObsidianMonolith(Level level, LivingEntity owner, int spellLevel) {
        this(SMSEntityRegistry.SUMMONED_GOETY_OBSIDIAN_MONOLITH.get(), level);
        // A level of 0 or below becomes 1, so the aura starts at 9 blocks before the cap rather
        // than 6.
        this.spellLevel = Math.max(1, spellLevel);
        setSummoner(owner);
    }

    /**
     * Base values built on Mob.m_21552_(); m_6518_ later hands the entity to SummonScaling for the
     * spell-level multiplier.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22279_, 0.0D)
                .m_22268_(Attributes.f_22277_, 32.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22281_, 1.0D);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        // The parent's setup runs first, and its result is returned unchanged after scaling.
        SpawnGroupData result = super.m_6518_(level, difficulty, reason, data, tag);
        // Uses the level stored by the constructor, so an entity built from its type alone scales
        // as level 1.
        SummonScaling.scaleOriginalAttributes(this, getSummoner(), SummonScaling.standardLevelMultiplier(spellLevel));
        // Runs after scaling, so m_21153_ receives the m_21233_() value that reflects the scaled
        // attributes.
        m_21153_(m_21233_());
        return result;
    }

    public int getSpellLevel() {
        return spellLevel;
    }

    /** The aura reaches 6 blocks plus 3 a level, up to the configured cap. */
    @Override
    public float auraRadius() {
        // At level 3 this is 6 + 9 = 15 blocks; with MONOLITH_RADIUS_CAP at 12, the result is 12.
        return (float) Math.min(6.0D + spellLevel * 3.0D, SummonConfig.MONOLITH_RADIUS_CAP.get());
    }

    /** The aura takes 30% plus 10% a level off the damage, up to the configured cap. */
    @Override
    public float reduction() {
        // At level 2 this is 0.3 + 0.2 = 0.5; from level 8 the formula reaches 1.1 or more, so
        // only MONOLITH_REDUCTION_CAP limits it.
        return (float) Math.min(0.3D + spellLevel * 0.1D, SummonConfig.MONOLITH_REDUCTION_CAP.get());
    }

    @Override
    public String getSummonSchoolId() {
        // Substitutes "ender" for a null field, so callers never receive null.
        return summonSchoolId != null ? summonSchoolId : "ender";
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
        // shouldIgnoreDamage short-circuits, so an ignored source returns false without reaching
        // the parent.
        return !shouldIgnoreDamage(source) && super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // The helper runs before the parent's handling of the same death.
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
        // Minions tied to this monolith are recalled first, whichever side runs this.
        SummonRecallHelper.recallMinionsOf(this);
        // m_146870_ is called only when the level's f_46443_ is false.
        if (!m_9236_().f_46443_) m_146870_();
    }

    @Override
    public boolean m_7307_(Entity other) {
        // Cheapest checks come first; the owner-chain walk runs only when identity, summoner and
        // isAlliedHelper all fail.
        return other == this || other == getSummoner() || isAlliedHelper(other) || SummonTargetProtection.sameOwnerChain(this, other);
    }

    /**
     * The exact negation of m_7307_, so a player counted as an ally, the summoner included, yields
     * false.
     */
    public boolean m_6935_(Player player) {
        return !m_7307_(player);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        OwnerHelper.serializeOwner(tag, this.summonerUUID);
        tag.m_128405_("SpellLevel", this.spellLevel);
        // A null school writes no key, so reloading leaves the field at its "ender" default.
        if (this.summonSchoolId != null) tag.m_128359_("SummonSchoolId", this.summonSchoolId);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.summonerUUID = OwnerHelper.deserializeOwner(tag);
        // A missing or non-positive value is raised to 1.
        this.spellLevel = Math.max(1, tag.m_128451_("SpellLevel"));
        // Without the key the field keeps its default instead of turning null.
        if (tag.m_128441_("SummonSchoolId")) this.summonSchoolId = tag.m_128461_("SummonSchoolId");
    }

    @Nullable
    @Override
    public Entity getSummoner() {
        return OwnerHelper.getAndCacheOwner(m_9236_(), cachedSummoner, summonerUUID);
    }

    public void setSummoner(@Nullable LivingEntity owner) {
        // A null owner is ignored, so this method never clears an existing owner.
        if (owner != null) {
            cachedSummoner = owner;
            summonerUUID = owner.m_20148_();
        }
    }
}
