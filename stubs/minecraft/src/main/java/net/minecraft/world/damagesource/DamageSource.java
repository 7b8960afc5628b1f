// Stand-in for Minecraft's DamageSource: a damage type with the direct and the causing entity.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    private final Entity directEntity;
    private final Entity causingEntity;

    public DamageSource(String msgId, Entity directEntity, Entity causingEntity) {
        this.msgId = msgId;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    /** getMsgId() */
    public String m_19385_() { return msgId; }

    /** getEntity(): the entity responsible */
    public Entity m_7639_() { return causingEntity; }

    /** getDirectEntity(): the entity that hit */
    public Entity m_7640_() { return directEntity; }
}
