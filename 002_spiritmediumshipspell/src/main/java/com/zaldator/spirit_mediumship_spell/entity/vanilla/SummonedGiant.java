/*
 * A summoned giant fights for an owner whom it tracks by UUID, scales its health and attack from
 * the spell level once, and leaves when that owner is gone or dead. The constructor stores the
 * level and the owner. finalizeSpawn, or else the first server tick, applies the scaling and sets
 * attributesScaled, which is saved so a reloaded giant is not scaled twice. Each server tick
 * checks the owner, drops targets that canAttackTarget rejects, looks for a hostile every 20 ticks
 * and teleports back when more than 64 away. canAttackTarget and m_7307_ gate every target the
 * giant sets.
 */
package com.zaldator.spirit_mediumship_spell.entity.vanilla;

import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.entity.summons.SummonOwnable;
import com.zaldator.spirit_mediumship_spell.event.ISummonAttackDamageHandler;
import com.zaldator.spirit_mediumship_spell.event.SummonFollowTeleportHandler;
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

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Giant;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SummonedGiant extends Giant implements IMagicSummon, ISummonAttackDamageHandler, ISummonSchoolCarrier, SummonOwnable {
    @Nullable
    private String summonSchoolId = "blood";

    @Override
    public String getSummonSchoolId() {
        return summonSchoolId != null ? summonSchoolId : "blood";
    }

    @Override
    public void setSummonSchoolId(@Nullable String schoolId) {
        this.summonSchoolId = schoolId;
    }

    @Override
    public String getDamageSchool() {
        return getSummonSchoolId();
    }
    // ================== 常數 ==================
    private static final double BASE_MAX_HEALTH = 100.0;
    /**
     * These are the starting values in m_32796_; applyScalingIfReady rescales them afterwards with
     * the spell level and the caster.
     */
    private static final double BASE_ATTACK_DAMAGE = 30.0;

    // ================== 欄位 ==================
    @Nullable private UUID summonerUUID;
    /**
     * Both values go to OwnerHelper.getAndCacheOwner in getSummoner, but only the UUID is saved,
     * so a reloaded giant starts with just the UUID.
     */
    @Nullable private LivingEntity cachedSummoner;

    /**
     * Kept at 1 or more by the constructor and by m_7378_; attributesScaled makes the scaling run
     * once per giant, across saves too.
     */
    private int spellLevel = 1;
    private boolean attributesScaled = false;

    public SummonedGiant(EntityType<? extends Giant> type, Level level) {
        super(type, level);
        this.f_21364_ = 0;
    }

    public SummonedGiant(Level level, LivingEntity owner, int spellLevel) {
        this(SMSEntityRegistry.SUMMONED_MINECRAFT_GIANT.get(), level);
        // A spell level of 0 or below becomes 1; setSummoner ignores a null owner.
        this.spellLevel = Math.max(1, spellLevel);
        setSummoner(owner);
    }

    @SuppressWarnings("removal")
    public static AttributeSupplier.Builder m_32796_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, BASE_MAX_HEALTH)   // 基礎值，最終值稍後覆寫
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22278_, 0.8D)
                .m_22268_(Attributes.f_22282_, 1.0D)
                .m_22268_(Attributes.f_22281_, BASE_ATTACK_DAMAGE);
    }


    @SuppressWarnings("removal")
    @Override
    protected void m_8099_() {
        // 清 vanilla 目標 goal
        this.f_21345_.m_148105_().removeIf(g -> g.m_26015_() instanceof HurtByTargetGoal || g.m_26015_() instanceof NearestAttackableTargetGoal);
        this.f_21346_.m_148105_().removeIf(g -> g.m_26015_() instanceof HurtByTargetGoal || g.m_26015_() instanceof NearestAttackableTargetGoal);

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(5, new GenericFollowOwnerGoal(this, this::getSummoner, 1.0D, 32.0F, 8.0F, true, 100.0F));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 0.9D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));

        // Target priorities: copy the owner's target first, then whatever hurt the owner, then
        // whatever the owner hurt, and last retaliate, with the retaliation goal given a predicate
        // that matches the summoner.
        this.f_21346_.m_25352_(0, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        this.f_21346_.m_25352_(3, (new GenericHurtByTargetGoal(this, (e) -> e == this.getSummoner())).setAlertOthers());
    }

    // ========== 生成時：套用等級屬性 ==========
    @SuppressWarnings("removal")
    @Nullable
    public SpawnGroupData finalizeSpawn(LevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        // Parent setup runs first, so the scaling works on the attributes it leaves behind.
        SpawnGroupData result = super.m_6518_((ServerLevelAccessor) level, difficulty, reason, data, tag);
        applyScalingIfReady();
        return result;
    }

    // ========== 等級屬性設定 ==========
    private void applyScalingIfReady() {
        // Returns without setting the flag if either attribute is missing, so the tick tries
        // again; level 5 passes a factor of 0.5 to scaleOriginalAttributes.
        if (attributesScaled || spellLevel <= 0) return;
        AttributeInstance hp = m_21051_(Attributes.f_22276_);
        AttributeInstance atk = m_21051_(Attributes.f_22281_);
        if (hp == null || atk == null) return;
        Entity caster = getSummoner();
        SummonScaling.scaleOriginalAttributes(this, caster, spellLevel * 0.1);
        // 將當前血量設為更新後的最大血量
        m_21153_(m_21233_());
        attributesScaled = true;
    }

    // ========== Tick ==========
    @Override public void m_8119_() {
        super.m_8119_();
        // Everything below is server-only, because f_46443_ must be false.
        if (m_9236_().f_46443_) return;

        // Retries on every tick until applyScalingIfReady manages to set the flag.
        if (!attributesScaled) applyScalingIfReady();

        Entity ownerRaw = getSummoner();
        // A non-living or dead summoner unsummons the giant, and the return skips the target and
        // teleport steps.
        if (!(ownerRaw instanceof LivingEntity owner) || !owner.m_6084_()) { onUnSummon(); return; }

        // 不攻擊主人與同陣營
        if (m_5448_() == owner) m_6710_(null);
        LivingEntity target = m_5448_();
        // A missing, dead or rejected target is cleared; the search runs only when f_19797_ % 20
        // is 0, at 0, 20, 40 and so on, rather than every tick.
        if (target == null || !target.m_6084_() || !canAttackTarget(target)) {
            m_6710_(null);
            // 每秒嘗試尋找附近敵對目標
            if ((this.f_19797_ % 20) == 0) {
                SummonFollowTeleportHandler.acquireNearbyHostileTarget(this, owner);
            }
        }

        // 傳送保底（距離 > 64）
        if (m_20280_(owner) > 64.0 * 64.0) teleportNearOwner(owner);
    }

    private void teleportNearOwner(LivingEntity owner) {
        // Each of x and z is drawn from -0.5 to 0.5; a near-zero draw falls back to the owner's
        // m_20154_ times -2 on x and z, otherwise it becomes length 2, so (0.3, 0, -0.4) of length
        // 0.5 becomes (1.2, 0, -1.6).
        Vec3 offset = new Vec3((this.f_19796_.m_188500_() - 0.5D), 0.0D, (this.f_19796_.m_188500_() - 0.5D));
        if (offset.m_82556_() < 1.0E-3D) {
            offset = owner.m_20154_().m_82542_(-2.0D, 0.0D, -2.0D);
        } else {
            offset = offset.m_82541_().m_82490_(2.0D);
        }
        // Keeps the giant's own yaw and pitch and takes the owner's height unchanged.
        this.m_7678_(owner.m_20185_() + offset.f_82479_, owner.m_20186_(), owner.m_20189_() + offset.f_82481_, this.m_146908_(), this.m_146909_());
        m_21573_().m_26573_();
    }

    // ========== 目標/傷害過濾 ==========
    private boolean canAttackTarget(LivingEntity target) {
        Entity owner = getSummoner();
        // Rejects itself, the owner by reference or by matching UUID, any protected summoner owner
        // and anything m_7307_ calls allied; a null owner skips only the UUID test.
        return target != this
                && target != owner
                && (owner == null || !target.m_20148_().equals(owner.m_20148_()))
                && !SummonFollowTeleportHandler.isProtectedSummonerOwner(this, target)
                && !m_7307_(target);
    }

    @Override
    public void m_6710_(@Nullable LivingEntity target) { super.m_6710_(target != null && !canAttackTarget(target) ? null : target); }

    @Override
    public boolean m_6779_(LivingEntity target) { return canAttackTarget(target) && super.m_6779_(target); }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Sources that shouldIgnoreDamage accepts return false before super runs.
        if (shouldIgnoreDamage(source)) return false;
        return super.m_6469_(source, amount);
    }

    // ========== 死亡/移除：抽 Helper ==========
    @Override public void m_6667_(DamageSource cause) {
        onDeathHelper();
        super.m_6667_(cause);
    }
    @Override public void onRemovedFromWorld() {
        onRemovedHelper(this);
        super.onRemovedFromWorld();
    }
    // IronsSpellbooks 會在 onUnSummon 呼叫，這裡加處理
    public void onUnSummon() {
        // 回收配對對象
        SummonRecallHelper.recallMinionsOf(this);

        if (!m_9236_().f_46443_) {
            if (m_9236_() instanceof ServerLevel server) {
                server.m_8767_(ParticleTypes.f_123759_, m_20185_(), m_20186_() + m_20206_() * 0.5D, m_20189_(), 25, 0.4, 0.8, 0.4, 0.03);
            }
            m_146870_();
        }
    }

    // ========== 敵我關係：讓 generic goals 抓到 ==========
    @Override public boolean m_7307_(Entity entityIn) {
        // Self and the summoner count as allies outright; otherwise isAlliedHelper or a shared
        // owner chain decides, and m_6935_ negates this for players.
        if (entityIn == this) return true;
        Entity summoner = getSummoner();
        if (entityIn == summoner) return true;
        return isAlliedHelper(entityIn) || SummonTargetProtection.sameOwnerChain(this, entityIn);
    }
    @Override public boolean m_6935_(Player player) { return !m_7307_(player); }

    // ========== 行為限制：巨人保持穩定 ==========
    public boolean m_6785_(double distance) { return false; } // 遠離時不消失
    @Override protected boolean m_8028_() { return false; }   // 和平難度不消失
    public boolean m_6125_() { return false; }

    // ========== 持久化 ==========
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Saves the owner UUID, the level and the scaled flag, and the school id only when it is
        // set.
        OwnerHelper.serializeOwner(tag, this.summonerUUID);
        tag.m_128405_("SpellLevel", this.spellLevel);
        tag.m_128379_("AttributesScaled", this.attributesScaled);
        if (this.summonSchoolId != null) {
            tag.m_128359_("SummonSchoolId", this.summonSchoolId);
        }
    }
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.summonerUUID = OwnerHelper.deserializeOwner(tag);
        // A stored 0 or negative level becomes 1, and the restored flag stops the next tick from
        // scaling again.
        this.spellLevel = Math.max(1, tag.m_128451_("SpellLevel"));
        this.attributesScaled = tag.m_128471_("AttributesScaled");
        if (tag.m_128441_("SummonSchoolId")) {
            this.summonSchoolId = tag.m_128461_("SummonSchoolId");
        }

    }

    // ========== Owner ==========
    @Nullable @Override public Entity getSummoner() { return OwnerHelper.getAndCacheOwner(m_9236_(), cachedSummoner, summonerUUID); }
    /**
     * A null owner leaves the earlier cache and UUID unchanged.
     */
    public void setSummoner(@Nullable LivingEntity owner) { if (owner != null) { cachedSummoner = owner; summonerUUID = owner.m_20148_(); } }

}
