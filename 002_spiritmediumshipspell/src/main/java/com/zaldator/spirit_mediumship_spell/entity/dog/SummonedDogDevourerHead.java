/*
 * Binds a flying boss head to a summoner. The constructors record the summoner and a spell level
 * of at least 1, and finalizing the spawn then scales the base attributes from createAttributes by
 * the standard level multiplier and refills health. Ownership is kept as a saved UUID plus a
 * cached entity, both resolved through getSummoner, which the spawn scaling, the orbit and the
 * ally test read. tickIdleOrbit steers the head around a point circling above a living summoner.
 * Saving and loading carry the owner UUID, spell level and school id, so a reloaded head keeps its
 * owner and level.
 */
package com.zaldator.spirit_mediumship_spell.entity.dog;

import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonOwnable;
import com.zaldator.spirit_mediumship_spell.event.ISummonAttackDamageHandler;
import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;
import com.zaldator.spirit_mediumship_spell.util.SummonRecallHelper;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;
import com.zaldator.spirit_mediumship_spell.util.SummonTargetProtection;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.util.OwnerHelper;

import it.yuruni.dog.entity.boss.DevourerHeadEntity;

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
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * The Devourer head bound to its summoner. Its own phase goal flies it; the mixins on the head
 * and its goal (DevourerSummonMixin, DevourerPhaseGoalSummonMixin) keep its boss-only behaviour
 * off, take its targets from its summoner, build its body from summoned links and let it circle
 * its summoner on idle ticks (tickIdleOrbit). Its health and attack scale with the spell level on
 * spawn.
 */
public class SummonedDogDevourerHead extends DevourerHeadEntity implements IMagicSummon, ISummonAttackDamageHandler, ISummonSchoolCarrier, SummonOwnable {
    /**
     * Orbit geometry in blocks: the head aims at a point this far out horizontally from the
     * summoner and this far above them, and moves toward it at this many blocks per tick.
     */
    private static final double ORBIT_RADIUS = 12.0D;
    private static final double ORBIT_HEIGHT = 8.0D;
    private static final double ORBIT_SPEED = 0.5D;

    /**
     * School reported for its damage; null is allowed and read back as the default by
     * getSummonSchoolId.
     */
    @Nullable private String summonSchoolId = "eldritch";
    /**
     * The saved identity of the summoner; cachedSummoner is only a lookup shortcut and is never
     * written to NBT.
     */
    @Nullable private UUID summonerUUID;
    @Nullable private LivingEntity cachedSummoner;
    private int spellLevel = 1;
    /**
     * Orbit angle in radians, advanced 0.05 per idle tick and not saved, so a reloaded head
     * restarts its circle at angle 0.
     */
    private double orbitAngle;

    public SummonedDogDevourerHead(EntityType<? extends DevourerHeadEntity> type, Level level) {
        super(type, level);
        // A zero experience reward means killing the summon yields no experience.
        this.f_21364_ = 0;
    }

    @SuppressWarnings("unchecked")
    public SummonedDogDevourerHead(Level level, LivingEntity owner, int spellLevel) {
        this((EntityType<? extends DevourerHeadEntity>) SMSEntityRegistry.SUMMONED_DOG_DEVOURER_HEAD.get(), level);
        // Level and summoner are set here, before the spawn is finalized, because the scaling step
        // reads both; a level of 0 or below becomes 1.
        this.spellLevel = Math.max(1, spellLevel);
        setSummoner(owner);
    }

    /** Health and attack damage here are the bases that the spell level scales. */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 400.0D)
                .m_22268_(Attributes.f_22281_, 14.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22284_, 10.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        SpawnGroupData result = super.m_6518_(level, difficulty, reason, data, tag);
        // Scaling runs after the parent's spawn setup, so the parent cannot overwrite the scaled
        // values.
        SummonScaling.scaleOriginalAttributes(this, getSummoner(), SummonScaling.standardLevelMultiplier(spellLevel));
        // Health is set to the new maximum so the head starts at full scaled health whatever
        // scaling left the current value at.
        m_21153_(m_21233_());
        return result;
    }

    /**
     * An idle tick of the phase goal (through DevourerPhaseGoalSummonMixin): flies a circle above
     * its summoner. False when there is no living summoner, so the goal idles its own way.
     */
    public boolean tickIdleOrbit() {
        // A null, non-living or dead summoner ends the orbit for this tick.
        if (!(getSummoner() instanceof LivingEntity owner) || !owner.m_6084_()) return false;
        // At 0.05 rad per tick a full circle takes about 126 ticks (2π / 0.05).
        orbitAngle += 0.05D;
        // Example: summoner at (0, 64, 0) and angle 0 give the point (12, 72, 0).
        Vec3 point = owner.m_20182_().m_82520_(Math.cos(orbitAngle) * ORBIT_RADIUS, ORBIT_HEIGHT, Math.sin(orbitAngle) * ORBIT_RADIUS);
        Vec3 toPoint = point.m_82546_(m_20182_());
        // A squared distance of 1.0E-4 is 0.01 blocks; closer than that, velocity is left
        // unchanged. Otherwise it is the unit direction times 0.5, so a point 10 blocks due east
        // gives (0.5, 0, 0).
        if (toPoint.m_82556_() > 1.0E-4D) m_20256_(toPoint.m_82541_().m_82490_(ORBIT_SPEED));
        return true;
    }

    public int getSpellLevel() {
        return spellLevel;
    }

    @Override
    public String getSummonSchoolId() {
        // A school id cleared to null falls back to "eldritch", so callers never get null.
        return summonSchoolId != null ? summonSchoolId : "eldritch";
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
        // When shouldIgnoreDamage accepts the source, short-circuiting returns false before the
        // parent's damage handling runs.
        return !shouldIgnoreDamage(source) && super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // Summon bookkeeping runs before the parent's death handling.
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
        // Minions are recalled on both sides, but only the server removes the head itself.
        SummonRecallHelper.recallMinionsOf(this);
        if (!m_9236_().f_46443_) m_146870_();
    }

    @Override
    public boolean m_7307_(Entity other) {
        // Cheap identity checks come first; the shared helper and the owner-chain check then widen
        // the alliance.
        return other == this || other == getSummoner() || isAlliedHelper(other) || SummonTargetProtection.sameOwnerChain(this, other);
    }

    @Override
    public boolean m_6935_(Player player) {
        // True only for players that m_7307_ does not treat as allied, so a summoning player gets
        // false.
        return !m_7307_(player);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The school id is written only when non-null, so a cleared school reloads as the field's
        // initial "eldritch".
        OwnerHelper.serializeOwner(tag, this.summonerUUID);
        tag.m_128405_("SpellLevel", this.spellLevel);
        if (this.summonSchoolId != null) tag.m_128359_("SummonSchoolId", this.summonSchoolId);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.summonerUUID = OwnerHelper.deserializeOwner(tag);
        // A missing SpellLevel reads as 0 and is clamped to 1.
        this.spellLevel = Math.max(1, tag.m_128451_("SpellLevel"));
        if (tag.m_128441_("SummonSchoolId")) this.summonSchoolId = tag.m_128461_("SummonSchoolId");
    }

    @Nullable
    @Override
    public Entity getSummoner() {
        // Resolved through OwnerHelper from the level, the cached entity and the saved UUID.
        return OwnerHelper.getAndCacheOwner(m_9236_(), cachedSummoner, summonerUUID);
    }

    public void setSummoner(@Nullable LivingEntity owner) {
        // A null owner is ignored and leaves any earlier summoner in place.
        if (owner != null) {
            cachedSummoner = owner;
            summonerUUID = owner.m_20148_();
        }
    }
}
