// Stand-in for Minecraft's AttributeInstance: a base value.
package net.minecraft.world.entity.ai.attributes;

/**
 * A base value plus modifiers kept by id; unlike Minecraft's class, changes notify no owner, and
 * getValue recomputes on every call instead of caching.
 */
public class AttributeInstance {
    private final Attribute attribute;
    private double base;

    public AttributeInstance(Attribute attribute, double base) {
        this.attribute = attribute;
        this.base = base;
    }

    /** getBaseValue() */
    public double m_22115_() { return base; }

    /** setBaseValue(value) */
    public void m_22100_(double value) { base = value; }

    private final java.util.Map<java.util.UUID, AttributeModifier> modifiers = new java.util.LinkedHashMap<>();

    /** getValue(): the base, plus additions, times (1 + the base multipliers), times each total multiplier. */
    public double m_22135_() {
        double value = base;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) value += m.m_22218_();
        double result = value;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) result += value * m.m_22218_();
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) result *= 1 + m.m_22218_();
        return attribute.m_6740_(result);
    }

    /** getModifier(id) */
    public AttributeModifier m_22111_(java.util.UUID id) { return modifiers.get(id); }

    /** addTransientModifier(modifier) */
    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    /** removeModifier(id) */
    public void m_22120_(java.util.UUID id) { modifiers.remove(id); }
}
