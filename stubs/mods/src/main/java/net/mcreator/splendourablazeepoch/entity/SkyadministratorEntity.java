// Stand-in for splendour_ablaze_epoch's SkyadministratorEntity.
package net.mcreator.splendourablazeepoch.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class SkyadministratorEntity extends Monster {
    public SkyadministratorEntity(EntityType<? extends SkyadministratorEntity> type, Level level) {
        super(type, level);
    }
}
