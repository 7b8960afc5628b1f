// Stand-in for Forge's EntityAttributeModificationEvent: mods add attributes to the sets of existing entity types (mod bus).
package net.minecraftforge.event.entity;

import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> map;

    public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier> map) {
        this.map = map;
    }

    public boolean has(EntityType<? extends LivingEntity> type, Attribute attribute) {
        AttributeSupplier supplier = map.get(type);
        return supplier != null && supplier.m_22258_(attribute);
    }

    /** The attribute joins the type's set with its default value. */
    public void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
        AttributeSupplier supplier = map.get(type);
        if (supplier != null) map.put(type, new AttributeSupplier.Builder(supplier).m_22266_(attribute).m_22265_());
    }
}
