// Stand-in for Iron's Spells' EntityCastData: an entity a spell keeps between its pre-cast check and its cast; reset removes it.
package io.redspace.ironsspellbooks.spells;

import io.redspace.ironsspellbooks.api.spells.ICastData;
import net.minecraft.world.entity.Entity;

public class EntityCastData implements ICastData {
    private final Entity castingEntity;

    public EntityCastData(Entity castingEntity) {
        this.castingEntity = castingEntity;
    }

    public Entity getCastingEntity() { return castingEntity; }

    @Override
    public void reset() {
        if (castingEntity != null) castingEntity.m_146870_();
    }
}
