// Stand-in for splendour_ablaze_epoch's ZixuxianjunEntity.
package net.mcreator.splendourablazeepoch.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ZixuxianjunEntity extends Monster {
    public ZixuxianjunEntity(EntityType<? extends ZixuxianjunEntity> type, Level level) {
        super(type, level);
    }
}
