// Stand-in for Minecraft's RangedAttribute: clamps its value.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double min;
    private final double max;

    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
        super(descriptionId, defaultValue);
        this.min = min;
        this.max = max;
    }

    /**
     * NaN passes through here; Minecraft returns the minimum for NaN.
     */
    @Override
    public double m_6740_(double value) { return Math.max(min, Math.min(max, value)); }

    private boolean syncable;

    /** setSyncable(syncable): whether clients learn the value. */
    public net.minecraft.world.entity.ai.attributes.Attribute m_22084_(boolean syncable) {
        this.syncable = syncable;
        return this;
    }
}
