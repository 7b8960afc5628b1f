// Stand-in for Iron's Spells' OwnerHelper: an owner kept by UUID, looked up again when the cached one is gone.
package io.redspace.ironsspellbooks.util;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class OwnerHelper {
    public static LivingEntity getAndCacheOwner(Level level, LivingEntity cachedOwner, UUID ownerUUID) {
        if (cachedOwner != null && !cachedOwner.m_213877_()) return cachedOwner;
        if (ownerUUID != null && level instanceof ServerLevel serverLevel && serverLevel.m_8791_(ownerUUID) instanceof LivingEntity owner) return owner;
        return cachedOwner;
    }

    public static void serializeOwner(CompoundTag tag, UUID ownerUUID) {
        if (ownerUUID != null) tag.m_128362_("Summoner", ownerUUID);
    }

    public static UUID deserializeOwner(CompoundTag tag) {
        return tag.m_128403_("Summoner") ? tag.m_128342_("Summoner") : null;
    }
}
