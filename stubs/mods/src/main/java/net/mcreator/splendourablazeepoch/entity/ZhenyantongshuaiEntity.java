// Stand-in for splendour_ablaze_epoch's ZhenyantongshuaiEntity.
package net.mcreator.splendourablazeepoch.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ZhenyantongshuaiEntity extends Monster {
    public ZhenyantongshuaiEntity(EntityType<? extends ZhenyantongshuaiEntity> type, Level level) {
        super(type, level);
    }
}
