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
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0) return false;
        m_21153_(health - hurt.getAmount());
        if (m_21224_()) m_6667_(source);
        return true;
    }

    /** die(source): Forge's death event may cancel it; otherwise the entity is gone. */
    public void m_6667_(DamageSource source) {
        if (f_20890_) return;
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            if (health <= 0) health = 1;
            return;
        }
        f_20890_ = true;
        m_142687_(RemovalReason.KILLED);
    }

    /** remove(reason) */
    public void m_142687_(RemovalReason reason) { m_146870_(); }

    /** kill() */
    public void m_6074_() {
        m_6469_(m_9236_().m_269111_().m_269264_(), Float.MAX_VALUE);
    }
}
