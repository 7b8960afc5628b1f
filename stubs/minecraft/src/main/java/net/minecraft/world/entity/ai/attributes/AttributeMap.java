// Stand-in for Minecraft's AttributeMap: one living entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one instance per supplied attribute up front; unlike Minecraft, tracks no changed
 * attributes to sync.
 */
public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        supplier.values.forEach((a, v) -> instances.put(a, new AttributeInstance(a, v)));
    }

    /** getInstance(attribute) */
    public AttributeInstance m_22146_(Attribute attribute) { return instances.get(attribute); }

    /** hasAttribute(attribute) */
    public boolean m_22171_(Attribute attribute) { return instances.containsKey(attribute); }
}
