// Stand-in for Minecraft's MobEffect: a kind of effect, its ticking and the attribute modifiers it brings.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * isDurationEffectTick is always false and applyEffectTick is empty here, so no effect acts on its
 * ticks; in Minecraft, wither, for one, hurts its bearer periodically.
 */
public class MobEffect {
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

    /**
     * Category and colour are dropped here, unlike Minecraft, which keeps them for getCategory and
     * getColor.
     */
    protected MobEffect(MobEffectCategory category, int color) {
    }

    /** applyEffectTick(entity, amplifier) */
    public void m_6742_(LivingEntity entity, int amplifier) {}

    /** isDurationEffectTick(duration, amplifier): whether this tick runs applyEffectTick. */
    public boolean m_6584_(int duration, int amplifier) { return false; }

    /** addAttributeModifier(attribute, uuid, amount, operation) */
    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), toString(), amount, operation));
        return this;
    }

    /** addAttributeModifiers(entity, attributes, amplifier): each modifier at amount * (amplifier + 1). */
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        modifiers.forEach((attribute, m) -> {
            AttributeInstance instance = attributes.m_22146_(attribute);
            if (instance == null) return;
            instance.m_22120_(m.m_22209_());
            instance.m_22118_(new AttributeModifier(m.m_22209_(), toString() + " " + amplifier, m.m_22218_() * (amplifier + 1), m.m_22217_()));
        });
    }

    /** removeAttributeModifiers(entity, attributes, amplifier) */
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        modifiers.forEach((attribute, m) -> {
            AttributeInstance instance = attributes.m_22146_(attribute);
            if (instance != null) instance.m_22120_(m.m_22209_());
        });
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.f_256974_.m_7981_(this);
        return id == null ? super.toString() : id.toString();
    }
}
