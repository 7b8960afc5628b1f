// Stand-in for Iron's Spells' MultiTargetEntityCastData: several targets, by UUID, kept with a recast.
package io.redspace.ironsspellbooks.capabilities.magic;

import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.entity.LivingEntity;

public class MultiTargetEntityCastData implements ICastDataSerializable {
    private final List<UUID> targets = new ArrayList<>();

    public MultiTargetEntityCastData(LivingEntity... targets) {
        for (LivingEntity target : targets) this.targets.add(target.m_20148_());
    }

    public List<UUID> getTargets() { return targets; }

    @Override
    public void reset() { targets.clear(); }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        ListTag list = new ListTag();
        for (UUID id : targets) list.add(StringTag.m_129297_(id.toString()));
        tag.m_128365_("Targets", list);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        targets.clear();
        ListTag list = tag.m_128437_("Targets", 8);
        for (int i = 0; i < list.size(); i++) targets.add(UUID.fromString(list.m_128778_(i)));
    }
}
