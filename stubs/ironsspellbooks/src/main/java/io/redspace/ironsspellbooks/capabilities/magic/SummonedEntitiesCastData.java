// Stand-in for Iron's Spells' SummonedEntitiesCastData: the summons of one cast, by UUID, kept with its recast.
package io.redspace.ironsspellbooks.capabilities.magic;

import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class SummonedEntitiesCastData implements ICastDataSerializable {
    private final Set<UUID> summons = new LinkedHashSet<>();

    public void add(Entity entity) { summons.add(entity.m_20148_()); }

    public void remove(Entity entity) { summons.remove(entity.m_20148_()); }

    public Set<UUID> getSummons() { return summons; }

    @Override
    public void reset() {}

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        int i = 0;
        for (UUID id : summons) tag.m_128362_("summon" + i++, id);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        summons.clear();
        for (String key : tag.m_128431_()) summons.add(tag.m_128342_(key));
    }
}
