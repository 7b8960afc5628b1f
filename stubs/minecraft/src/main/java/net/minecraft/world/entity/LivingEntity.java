// Stand-in for Minecraft's LivingEntity: attributes, health, equipment, hurting and dying.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.Entity.RemovalReason;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    protected boolean f_20890_;

    @SuppressWarnings("unchecked")
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = m_21233_();
    }

    /** createLivingAttributes() */
    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    /** getAttributes() */
    public AttributeMap m_21204_() { return attributes; }

    /** getAttribute(attribute) */
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }

    /** getAttributeValue(attribute) */
    public double m_21133_(Attribute attribute) {
        AttributeInstance instance = m_21051_(attribute);
        if (instance == null) throw new IllegalArgumentException("Entity has no attribute " + attribute.m_22087_());
        return instance.m_22135_();
    }

    public float m_21223_() { return health; }

    public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    /** isDeadOrDying() */
    public boolean m_21224_() { return health <= 0; }

    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0; }

    /** getRandom() */
    public RandomSource m_217043_() { return f_19796_; }

    /** getItemBySlot(slot) */
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    /** setItemSlot(slot, stack) */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    /** getMainHandItem() */
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    /** getOffhandItem() */
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    /** getItemInHand(hand) */
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }

    /** setItemInHand(hand, stack) */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** hurt(source, amount): Forge's hurt event may change or cancel it; at no health the entity dies. */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().m_5776_() || m_21224_() || m_213877_()) return false;
        // Unlike Minecraft, Forge's attack event is not posted, and there is no invulnerability
        // window after a hit. Armor, shields, resistance and absorption do not reduce the amount,
        // and there is no knockback or sound.
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0) return false;
        m_21153_(health - hurt.getAmount());
        lastDamageSource = source;
        f_20898_ = hurt.getAmount();
        if (source.m_7639_() instanceof LivingEntity attacker) {
            m_6703_(attacker);
            attacker.m_21335_(this);
        }
        if (m_21224_()) m_6667_(source);
        return true;
    }

    /** die(source): Forge's death event may cancel it; otherwise the entity is gone. */
    public void m_6667_(DamageSource source) {
        if (f_20890_) return;
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            // A cancelled death sets health back to 1 here. Minecraft only returns, leaving health
            // to the handler.
            if (health <= 0) health = 1;
            return;
        }
        f_20890_ = true;
        if (!m_9236_().m_5776_()) dropAllDeathLoot(source);
        // The entity is removed at once here. Minecraft keeps a dead entity for 20 ticks of
        // deathTime before removing it.
        m_142687_(RemovalReason.KILLED);
    }

    /** dropAllDeathLoot(source): the drops are caught, Forge's drops event may cancel them; experience for a player's kill. */
    protected void dropAllDeathLoot(DamageSource source) {
        java.util.List<net.minecraft.world.entity.item.ItemEntity> drops = new java.util.ArrayList<>();
        captureDrops(drops);
        boolean byPlayer = source.m_7639_() instanceof net.minecraft.world.entity.player.Player;
        try {
            // Only custom loot drops here, with looting fixed at 0. Recently hit means a player
            // caused the death. Minecraft also rolls the loot table and drops equipment, takes
            // looting through Forge, and counts a player's hit within the last 100 ticks.
            m_7472_(source, 0, byPlayer);
        } finally {
            captureDrops(null);
        }
        if (!MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDropsEvent(this, source, drops))) {
            for (net.minecraft.world.entity.item.ItemEntity item : drops) m_9236_().m_7967_(item);
        }
        net.minecraftforge.event.entity.living.LivingExperienceDropEvent xp = new net.minecraftforge.event.entity.living.LivingExperienceDropEvent(this, byPlayer ? m_213860_() : 0);
        if (!MinecraftForge.EVENT_BUS.post(xp) && xp.getDroppedExperience() > 0) {
            // All the experience goes into one orb, unlike Minecraft, which splits it over several
            // orbs.
            m_9236_().m_7967_(new ExperienceOrb(m_9236_(), m_20185_(), m_20186_(), m_20189_(), xp.getDroppedExperience()));
        }
    }

    /** getExperienceReward() */
    public int m_213860_() { return 0; }

    /** lastHurt: the amount of the last hurt taken */
    public float f_20898_;
    private DamageSource lastDamageSource;

    /** getLastDamageSource() */
    public DamageSource m_21225_() { return lastDamageSource; }

    /** causeFallDamage(distance, multiplier, source): Forge's fall event may cancel it; beyond 3 blocks it hurts. */
    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        net.minecraftforge.event.entity.living.LivingFallEvent fall = new net.minecraftforge.event.entity.living.LivingFallEvent(this, distance);
        if (MinecraftForge.EVENT_BUS.post(fall)) return false;
        // Unlike Minecraft, jump boost does not lower this, and a multiplier changed by a Forge
        // handler is not used. For example, a 5.5-block fall with multiplier 1 gives ceil(2.5) =
        // 3.
        int damage = (int) Math.ceil((fall.getDistance() - 3.0F) * multiplier);
        return damage > 0 && m_6469_(source, damage);
    }

    /** remove(reason) */
    public void m_142687_(RemovalReason reason) { m_146870_(); }

    /** kill() */
    public void m_6074_() {
        m_6469_(m_9236_().m_269111_().m_269264_(), Float.MAX_VALUE);
    }

    // ---- effects and the living tick ----

    private final java.util.Map<net.minecraft.world.effect.MobEffect, net.minecraft.world.effect.MobEffectInstance> activeEffects = new java.util.LinkedHashMap<>();

    /** tick(): Forge's living tick event first (cancelling it skips the tick), then effects and movement. */
    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        m_21217_();
        m_8107_();
    }

    /** aiStep() */
    public void m_8107_() {}

    /** tickEffects(): each effect ticks; expired ones go with their attribute modifiers. */
    protected void m_21217_() {
        for (net.minecraft.world.effect.MobEffectInstance instance : new java.util.ArrayList<>(activeEffects.values())) {
            if (!instance.m_19552_(this, () -> {})) {
                // No Forge expired event is posted and effect visibility is not refreshed here,
                // unlike Minecraft with Forge.
                activeEffects.remove(instance.m_19544_());
                instance.m_19544_().m_6386_(this, m_21204_(), instance.m_19564_());
            }
        }
    }

    /** getActiveEffectsMap() */
    public java.util.Map<net.minecraft.world.effect.MobEffect, net.minecraft.world.effect.MobEffectInstance> m_21221_() { return activeEffects; }

    public java.util.Map<net.minecraft.world.effect.MobEffect, net.minecraft.world.effect.MobEffectInstance> getActiveEffectsMap() { return m_21221_(); }

    /** getActiveEffects() */
    public java.util.Collection<net.minecraft.world.effect.MobEffectInstance> m_21220_() { return activeEffects.values(); }

    /** hasEffect(effect) */
    public boolean m_21023_(net.minecraft.world.effect.MobEffect effect) { return activeEffects.containsKey(effect); }

    public boolean hasEffect(net.minecraft.world.effect.MobEffect effect) { return m_21023_(effect); }

    /** isInvisible(): also while the invisibility effect lasts. */
    @Override
    public boolean m_20145_() { return super.m_20145_() || m_21023_(net.minecraft.world.effect.MobEffects.f_19609_); }

    /** getEffect(effect) */
    public net.minecraft.world.effect.MobEffectInstance m_21124_(net.minecraft.world.effect.MobEffect effect) { return activeEffects.get(effect); }

    /** addEffect(instance): a new effect brings its attribute modifiers; a present one is updated if the new one is stronger or longer. */
    public boolean m_7292_(net.minecraft.world.effect.MobEffectInstance instance) {
        // Unlike Minecraft, canBeAffected is not checked on this path, only in addEffect with a
        // source.
        if (m_9236_() != null && m_9236_().m_5776_()) return false;
        net.minecraft.world.effect.MobEffectInstance old = activeEffects.get(instance.m_19544_());
        // Forge's added event comes before the effect is stored or the present one updated.
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.MobEffectEvent.Added(this, instance, effectSource));
        if (old == null) {
            activeEffects.put(instance.m_19544_(), instance);
            instance.m_19544_().m_6385_(this, m_21204_(), instance.m_19564_());
            return true;
        }
        if (old.m_19558_(instance)) {
            instance.m_19544_().m_6385_(this, m_21204_(), old.m_19564_());
            return true;
        }
        return false;
    }

    /** The entity giving the effect being added (see addEffect(effect, source)), for Forge's added event. */
    private Entity effectSource;

    public boolean addEffect(net.minecraft.world.effect.MobEffectInstance instance) { return m_7292_(instance); }

    /** removeEffect(effect) */
    public boolean m_21195_(net.minecraft.world.effect.MobEffect effect) {
        // Forge's remove event is not posted here, so it cannot cancel a removal as it can in
        // Forge.
        net.minecraft.world.effect.MobEffectInstance old = activeEffects.remove(effect);
        if (old != null) effect.m_6386_(this, m_21204_(), old.m_19564_());
        return old != null;
    }

    /** getOffhandItem(): the Mojang name. */
    public ItemStack getOffhandItem() { return m_21206_(); }

    /** isPickable(): living entities can be aimed at while they are not removed. */
    @Override
    public boolean m_6087_() { return !m_213877_(); }

    // ---- who hurt whom, for the target goals ----

    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;

    /** getLastHurtByMob() */
    public LivingEntity m_21188_() { return lastHurtByMob; }

    /** getLastHurtByMobTimestamp() */
    public int m_21213_() { return lastHurtByMobTimestamp; }

    /** setLastHurtByMob(mob) */
    public void m_6703_(LivingEntity mob) {
        lastHurtByMob = mob;
        lastHurtByMobTimestamp = f_19797_;
    }

    /** getLastHurtMob() */
    public LivingEntity m_21214_() { return lastHurtMob; }

    /** getLastHurtMobTimestamp() */
    public int m_21215_() { return lastHurtMobTimestamp; }

    /** setLastHurtMob(entity) */
    public void m_21335_(Entity entity) {
        lastHurtMob = entity instanceof LivingEntity living ? living : null;
        lastHurtMobTimestamp = f_19797_;
    }

    /** canAttack(target) */
    public boolean m_6779_(LivingEntity target) { return !(target instanceof net.minecraft.world.entity.player.Player p && p.m_5833_()); }

    // ---- kind, healing, effects from a source, sounds and loot ----

    /** yBodyRot */
    public float f_20883_;
    /** deathTime */
    public int f_20919_;

    /** getMobType() */
    public MobType m_6336_() { return MobType.f_21640_; }

    /** attackable() */
    public boolean m_5789_() { return true; }

    /** heal(amount) */
    public void m_5634_(float amount) {
        // No Forge heal event is posted, so handlers cannot change or cancel healing as they can
        // in Forge.
        if (m_21223_() > 0) m_21153_(m_21223_() + amount);
    }

    /** canBeAffected(effect) */
    public boolean m_7301_(net.minecraft.world.effect.MobEffectInstance effect) { return true; }

    /** addEffect(effect, source) */
    public boolean m_147207_(net.minecraft.world.effect.MobEffectInstance effect, Entity source) {
        effectSource = source;
        try {
            return m_7301_(effect) && m_7292_(effect);
        } finally {
            effectSource = null;
        }
    }

    /** getHurtSound(source) */
    protected net.minecraft.sounds.SoundEvent m_7975_(DamageSource source) { return null; }

    /** getDeathSound() */
    protected net.minecraft.sounds.SoundEvent m_5592_() { return null; }

    /** dropCustomDeathLoot(source, looting, recentlyHit) */
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}

    public ItemStack getMainHandItem() { return m_21205_(); }

    // ---- movement input (a rider's keys) ----

    /** xxa, yya, zza: sideways, vertical and forward input; jumping: the jump key */
    protected float xxa, yya, zza;
    protected boolean jumping;

    public void setXxa(float value) { xxa = value; }

    public void setYya(float value) { yya = value; }

    public void setZza(float value) { zza = value; }

    /** setJumping(jumping) */
    public void m_6862_(boolean value) { jumping = value; }

    /** setYHeadRot(rot) */
    public void setYHeadRot(float rot) { f_20883_ = rot; }

    public double getAttributeValue(net.minecraft.world.entity.ai.attributes.Attribute attribute) { return m_21133_(attribute); }

    public net.minecraft.world.entity.ai.attributes.AttributeInstance getAttribute(net.minecraft.world.entity.ai.attributes.Attribute attribute) { return m_21051_(attribute); }
}
