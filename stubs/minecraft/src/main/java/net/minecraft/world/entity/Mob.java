// Stand-in for Minecraft's Mob: a living entity with a target.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Minecraft also adds attack knockback; only follow range is added here.
 */
public abstract class Mob extends LivingEntity {
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21342_ = new net.minecraft.world.entity.ai.control.MoveControl(this);
        this.f_21365_ = new net.minecraft.world.entity.ai.control.LookControl(this);
        this.f_21344_ = m_6037_(level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    /** createMobAttributes() */
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D);
    }

    /** getTarget() */
    public LivingEntity m_5448_() { return target; }

    /** setTarget(target) */
    public void m_6710_(LivingEntity target) {
        // The event is posted only on a change, and only cancellation counts; Minecraft always
        // posts it and takes the listener's new target.
        if (target != this.target && net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingChangeTargetEvent(this, target))) return;
        this.target = target;
    }

    private final net.minecraft.world.entity.ai.Brain<Mob> brain = new net.minecraft.world.entity.ai.Brain<>();
    private boolean noAi;

    /** getBrain() */
    public net.minecraft.world.entity.ai.Brain<?> m_6274_() { return brain; }

    /** setNoAi(noAi) */
    public void m_21557_(boolean noAi) { this.noAi = noAi; }

    /** isNoAi() */
    public boolean m_21525_() { return noAi; }

    /** tick(): the brain's memories age with the mob. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Memories age every tick here, on either side and with no AI; Minecraft ticks the brain
        // from a mob's own server AI step.
        brain.tick();
    }

    /** aiStep(): on the server the mob thinks: target and goal selectors, navigation, controls, then its own step. */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!noAi && m_9236_() != null && !m_9236_().f_46443_ && m_6084_()) {
            f_21346_.m_25373_();
            f_21345_.m_25373_();
            f_21344_.m_7638_();
            f_21342_.m_8126_();
            f_21365_.m_8128_();
            // Custom AI runs last here, after the move and look controls; Minecraft runs it before
            // them.
            m_8024_();
        }
    }

    /** customServerAiStep() */
    protected void m_8024_() {}

    // ---- goals, navigation and controls ----

    /** goalSelector */
    public final net.minecraft.world.entity.ai.goal.GoalSelector f_21345_ = new net.minecraft.world.entity.ai.goal.GoalSelector();
    /** targetSelector */
    public final net.minecraft.world.entity.ai.goal.GoalSelector f_21346_ = new net.minecraft.world.entity.ai.goal.GoalSelector();
    /** xpReward */
    protected int f_21364_ = 5;
    /** moveControl */
    protected net.minecraft.world.entity.ai.control.MoveControl f_21342_;
    /** lookControl */
    protected net.minecraft.world.entity.ai.control.LookControl f_21365_;
    /** navigation */
    protected net.minecraft.world.entity.ai.navigation.PathNavigation f_21344_;

    /** registerGoals(): called once when the mob is made on the server. */
    protected void m_8099_() {}

    /** createNavigation(level) */
    protected net.minecraft.world.entity.ai.navigation.PathNavigation m_6037_(Level level) {
        return new net.minecraft.world.entity.ai.navigation.GroundPathNavigation(this, level);
    }

    /** getNavigation() */
    public net.minecraft.world.entity.ai.navigation.PathNavigation m_21573_() { return f_21344_; }

    public net.minecraft.world.entity.ai.navigation.PathNavigation getNavigation() { return m_21573_(); }

    /** getMoveControl() */
    public net.minecraft.world.entity.ai.control.MoveControl m_21566_() { return f_21342_; }

    public net.minecraft.world.entity.ai.control.MoveControl getMoveControl() { return m_21566_(); }

    /** getLookControl() */
    public net.minecraft.world.entity.ai.control.LookControl m_21563_() { return f_21365_; }

    /** doHurtTarget(target): a melee hit for the attack damage attribute. */
    public boolean m_7327_(Entity target) {
        // Only the attack damage attribute counts; Minecraft also adds enchantment damage,
        // knockback and fire aspect.
        float damage = m_21051_(Attributes.f_22281_) == null ? 0.0F : (float) m_21133_(Attributes.f_22281_);
        return target.m_6469_(m_269291_().m_269333_(this), damage);
    }

    /** finalizeSpawn(level, difficulty, reason, data, tag) */
    public net.minecraft.world.entity.SpawnGroupData m_6518_(net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty,
            MobSpawnType reason, net.minecraft.world.entity.SpawnGroupData data, net.minecraft.nbt.CompoundTag tag) {
        // The data comes back unchanged; Minecraft also rolls a follow range bonus and
        // left-handedness here.
        return data;
    }

    // ---- aggression, despawning, drops ----

    private boolean aggressive;
    private final java.util.Map<EquipmentSlot, Float> dropChances = new java.util.EnumMap<>(EquipmentSlot.class);

    /** setAggressive(aggressive) */
    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }

    /** removeWhenFarAway(distance) */
    public boolean m_6785_(double distance) { return true; }

    /** setDropChance(slot, chance) */
    public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }

    /** setGuaranteedDrop(slot): the stack there always drops, as one the mob picked up */
    public void m_21508_(EquipmentSlot slot) { dropChances.put(slot, 2.0F); }

    /** dropCustomDeathLoot(source, looting, recentlyHit): each worn or held stack drops by its drop chance (0.085 unless set; above 1 always). */
    @Override
    protected void m_7472_(net.minecraft.world.damagesource.DamageSource source, int looting, boolean recentlyHit) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            net.minecraft.world.item.ItemStack stack = m_6844_(slot);
            float chance = dropChances.getOrDefault(slot, 0.085F);
            // Vanishing-cursed stacks still drop and non-guaranteed drops keep full durability,
            // unlike Minecraft.
            if (!stack.m_41619_() && (recentlyHit || chance > 1.0F) && Math.max(m_217043_().m_188501_() - looting * 0.01F, 0.0F) < chance) {
                m_19983_(stack);
                m_8061_(slot, net.minecraft.world.item.ItemStack.f_41583_);
            }
        }
    }

    /** getExperienceReward(): the mob's experience reward */
    @Override
    public int m_213860_() { return f_21364_; }

    public net.minecraft.world.entity.ai.Brain<?> getBrain() { return m_6274_(); }

    /** getAmbientSound() */
    protected net.minecraft.sounds.SoundEvent m_7515_() { return null; }

    public void setNoAi(boolean noAi) { m_21557_(noAi); }

    public boolean isNoAi() { return m_21525_(); }

    public void setTarget(LivingEntity target) { m_6710_(target); }

    public void setAggressive(boolean aggressive) { m_21561_(aggressive); }

    private final net.minecraft.world.entity.ai.control.JumpControl jumpControl = new net.minecraft.world.entity.ai.control.JumpControl(this);

    /** getJumpControl() */
    public net.minecraft.world.entity.ai.control.JumpControl getJumpControl() { return jumpControl; }

    /** setPersistenceRequired() */
    public void m_21530_() { persistenceRequired = true; }

    private boolean persistenceRequired;
}
