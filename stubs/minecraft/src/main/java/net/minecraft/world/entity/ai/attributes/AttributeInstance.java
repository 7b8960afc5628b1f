// Stand-in for Minecraft's AttributeInstance: a base value.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double base;

    public AttributeInstance(Attribute attribute, double base) {
        this.attribute = attribute;
        this.base = base;
    }

    /** getAttribute() */
    public Attribute m_22099_() { return attribute; }

    /** getBaseValue() */
    public double m_22115_() { return base; }

    /** setBaseValue(value) */
    public void m_22100_(double value) { base = value; }

    /** getValue() */
    public double m_22135_() { return attribute.m_6740_(base); }
}
