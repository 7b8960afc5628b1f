// Stand-in for Touhou Little Maid's EntityMaid (the mod is not among the stand-in mods: only the type is named).
package com.github.tartaricacid.touhoulittlemaid.entity.passive;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public abstract class EntityMaid extends TamableAnimal {
    private boolean homeMode;

    protected EntityMaid(EntityType<? extends EntityMaid> type, Level level) {
        super(type, level);
    }

    public boolean isHomeModeEnable() { return homeMode; }
}
