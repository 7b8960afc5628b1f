// Stand-in for The Ink Arena's SplotchEntity.
package net.mcreator.theinkarena.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class SplotchEntity extends Monster {
    public SplotchEntity(EntityType<? extends SplotchEntity> type, Level level) {
        super(type, level);
    }
}
