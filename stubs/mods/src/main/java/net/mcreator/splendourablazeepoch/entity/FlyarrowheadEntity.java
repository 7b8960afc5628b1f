// Stand-in for splendour_ablaze_epoch's FlyarrowheadEntity.
package net.mcreator.splendourablazeepoch.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class FlyarrowheadEntity extends Monster {
    public FlyarrowheadEntity(EntityType<? extends FlyarrowheadEntity> type, Level level) {
        super(type, level);
    }
}
