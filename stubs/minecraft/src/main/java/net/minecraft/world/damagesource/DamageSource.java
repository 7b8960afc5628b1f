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

    private net.minecraft.resources.ResourceKey<DamageType> typeKey;

    /** A source of a registered damage type. */
    public DamageSource(net.minecraft.core.Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
        this(type.m_203334_().f_268677_(), directEntity, causingEntity);
        if (type instanceof net.minecraft.core.Holder.Reference<DamageType> reference) this.typeKey = reference.m_205785_();
    }

    /** is(key): the source's damage type is the one under the key (a source without one: by message id). */
    public boolean m_276093_(net.minecraft.resources.ResourceKey<DamageType> key) {
        return typeKey != null ? typeKey.equals(key) : key.m_135782_().m_135815_().equals(msgId);
    }
}
