// Stand-in for Iron's Spells' TargetEntityCastData: the entity a spell was aimed at, by UUID.
package io.redspace.ironsspellbooks.capabilities.magic;

import io.redspace.ironsspellbooks.api.spells.ICastData;
import java.util.UUID;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class TargetEntityCastData implements ICastData {
    private final UUID targetUUID;

    public TargetEntityCastData(LivingEntity target) {
        this.targetUUID = target.m_20148_();
    }

    /** The target if it is still in the level and living. */
    public LivingEntity getTarget(ServerLevel level) {
        return level.m_8791_(targetUUID) instanceof LivingEntity living ? living : null;
    }

    @Override
    public void reset() {}
}
