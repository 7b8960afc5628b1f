// Stand-in for splendour_ablaze_epoch's CangyaoxingEntity.
package net.mcreator.splendourablazeepoch.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class CangyaoxingEntity extends Monster {
    public CangyaoxingEntity(EntityType<? extends CangyaoxingEntity> type, Level level) {
        super(type, level);
    }
}
