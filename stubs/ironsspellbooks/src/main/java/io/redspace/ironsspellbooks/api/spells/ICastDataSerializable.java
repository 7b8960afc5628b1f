// Stand-in for Iron's Spells' ICastDataSerializable: cast data that can be saved (kept with a recast).
package io.redspace.ironsspellbooks.api.spells;

import net.minecraft.nbt.CompoundTag;

public interface ICastDataSerializable extends ICastData {
    CompoundTag serializeNBT();

    void deserializeNBT(CompoundTag tag);
}
