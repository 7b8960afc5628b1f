// Stand-in for The Ink Arena's BlotEntity.
package net.mcreator.theinkarena.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BlotEntity extends Monster {
    public BlotEntity(EntityType<? extends BlotEntity> type, Level level) {
        super(type, level);
    }
}
