// Stand-in for splendour_ablaze_epoch's XuanyinfangzunEntity.
package net.mcreator.splendourablazeepoch.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class XuanyinfangzunEntity extends Monster {
    public XuanyinfangzunEntity(EntityType<? extends XuanyinfangzunEntity> type, Level level) {
        super(type, level);
    }
}
