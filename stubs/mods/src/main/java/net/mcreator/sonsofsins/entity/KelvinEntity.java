// Stand-in for Sons of Sins's KelvinEntity.
package net.mcreator.sonsofsins.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class KelvinEntity extends Monster {
    public KelvinEntity(EntityType<? extends KelvinEntity> type, Level level) {
        super(type, level);
    }
}
