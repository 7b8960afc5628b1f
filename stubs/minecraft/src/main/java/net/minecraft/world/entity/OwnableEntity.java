// Stand-in for Minecraft's OwnableEntity: an entity with an owner, kept by UUID.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public interface OwnableEntity {
    /** getOwnerUUID() */
    UUID m_21805_();

    /** level() */
    Level m_9236_();

    /** getOwner() */
    default LivingEntity m_269323_() {
        UUID id = m_21805_();
        return id != null && m_9236_() instanceof ServerLevel level && level.m_8791_(id) instanceof LivingEntity owner ? owner : null;
    }
}
