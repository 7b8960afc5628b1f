/*
 * Turns a swampjaw into a summon whose behaviour lives in three goal classes. The constructor
 * records the summoner and the spell level. m_6518_ scales health and attack with the standard
 * level multiplier and fills health. mineCooldown is exposed through a getter and a setter and
 * counted down by m_8119_ on the server, while shootMine spawns the mine itself. getSummoner
 * narrows the owner to a LivingEntity.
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
import io.redspace.ironsspellbooks.util.OwnerHelper;

import java.util.UUID;

import javax.annotation.Nullable;

import lykrast.meetyourfight.entity.SwampjawEntity;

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
 * A swampjaw bound to its summoner: it circles above the summoner and takes up the summoner's
 * fights (SummonedSwampjawOwnerGoal), bites what is close (SummonedSwampjawSwoopGoal) and drops
 * homing summoned mines on what is far (SummonedSwampjawMineGoal), never hurts the summoner's
 * side, and its health and attack scale with the spell level on spawn.
 */
public class SummonedSwampjaw extends SwampjawEntity implements IMagicSummon, ISummonAttackDamageHandler, ISummonSchoolCarrier, SummonOwnable {
    /**
     * Can become null through setSummonSchoolId, and the getter then falls back to "nature".
     */
    @Nullable private String summonSchoolId = "nature";
    /**
     * Saved and reloaded; getSummoner looks the owner up by it when the cache is empty.
     */
    @Nullable private UUID summonerUUID;
    /**
     * Set only in setSummoner, so it is null after a reload.
     */
    @Nullable private LivingEntity cachedSummoner;
    private int spellLevel = 1;
    /**
     * Ticks left before the next mine; it starts at 0 and is not written to the tag, so a reload
     * resets it to 0.
     */
    private int mineCooldown;

    public SummonedSwampjaw(EntityType<? extends SwampjawEntity> type, Level level) {
        super(type, level);
        this.f_21364_ = 0;
    }

    public SummonedSwampjaw(Level level, LivingEntity owner, int spellLevel) {
        this(SMSEntityRegistry.SUMMONED_MEETYOURFIGHT_SWAMPJAW.get(), level);
        // Spell levels below 1 become 1 before scaling uses them.
        this.spellLevel = Math.max(1, spellLevel);
        setSummoner(owner);
    }

    /** Health and attack damage here are the bases that the spell level scales. */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 150.0D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22280_, 0.6D)
                .m_22268_(Attributes.f_22284_, 6.0D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override
    protected void m_8099_() {
        // Lower priority numbers run first, so the swoop goal outranks the mine goal, which
        // outranks the owner goal.
        this.f_21345_.m_25352_(1, new SummonedSwampjawSwoopGoal(this));
        this.f_21345_.m_25352_(2, new SummonedSwampjawMineGoal(this));
        this.f_21345_.m_25352_(3, new SummonedSwampjawOwnerGoal(this));
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        SpawnGroupData result = super.m_6518_(level, difficulty, reason, data, tag);
        // Scaling waits for the superclass setup and uses the standard multiplier; health is then
        // set to the scaled maximum.
        SummonScaling.scaleOriginalAttributes(this, getSummoner(), SummonScaling.standardLevelMultiplier(spellLevel));
        m_21153_(m_21233_());
        return result;
    }

    /** tick(): the mine cooldown runs down on the server. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Counts down once per server tick and stops at 0, so a cooldown set to 60 clears after 60
        // ticks.
        if (!m_9236_().f_46443_ && mineCooldown > 0) mineCooldown--;
    }

    public int getMineCooldown() {
        return mineCooldown;
    }

    public void setMineCooldown(int ticks) {
        this.mineCooldown = ticks;
    }

    /** Drops a summoned mine just below itself, which homes in on the target. */
    public void shootMine(LivingEntity target) {
        // The mine spawns 0.5 below the swampjaw's position, with this swampjaw as its owner and
        // the given target.
        SummonedSwampMine mine = new SummonedSwampMine(m_9236_(), this, m_20185_(), m_20186_() - 0.5D, m_20189_(), target);
        // The mine only becomes part of the world once it is added to the level here.
        m_9236_().m_7967_(mine);
    }

    public int getSpellLevel() {
        return spellLevel;
    }

    @Override
    public String getSummonSchoolId() {
        // A null school reads as "nature", and m_7380_ then writes no school key.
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
        // When shouldIgnoreDamage accepts the source, the superclass is never called and false is
        // returned.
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
        onRemovedHelper(this);
        super.onRemovedFromWorld();
    }

    @Override
    public void onUnSummon() {
        SummonRecallHelper.recallMinionsOf(this);
        // The swampjaw's own minions are recalled first, and removal through m_146870_ happens
        // only on the server.
        if (!m_9236_().f_46443_) m_146870_();
    }

    @Override
    public boolean m_7307_(Entity other) {
        // Allied means itself, the summoner, anything isAlliedHelper accepts, or anything in the
        // same owner chain.
        return other == this || other == getSummoner() || isAlliedHelper(other) || SummonTargetProtection.sameOwnerChain(this, other);
    }

    public boolean m_6935_(Player player) {
        // Any player this swampjaw counts as allied gets false here.
        return !m_7307_(player);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        OwnerHelper.serializeOwner(tag, this.summonerUUID);
        // Only the summoner, the spell level and the school are written; the mine cooldown is not.
        tag.m_128405_("SpellLevel", this.spellLevel);
        if (this.summonSchoolId != null) tag.m_128359_("SummonSchoolId", this.summonSchoolId);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.summonerUUID = OwnerHelper.deserializeOwner(tag);
        // Math.max keeps the spell level at least 1 whatever the tag holds.
        this.spellLevel = Math.max(1, tag.m_128451_("SpellLevel"));
        if (tag.m_128441_("SummonSchoolId")) this.summonSchoolId = tag.m_128461_("SummonSchoolId");
    }

    /** The summoner, when it is a living entity; the owner goal needs it as one. */
    @Nullable
    @Override
    public LivingEntity getSummoner() {
        Entity owner = OwnerHelper.getAndCacheOwner(m_9236_(), cachedSummoner, summonerUUID);
        // An owner that resolves to a non-living entity reads as no summoner at all.
        return owner instanceof LivingEntity living ? living : null;
    }

    public void setSummoner(@Nullable LivingEntity owner) {
        // A null owner is ignored and any earlier summoner is kept.
        if (owner != null) {
            cachedSummoner = owner;
            summonerUUID = owner.m_20148_();
        }
    }
}
