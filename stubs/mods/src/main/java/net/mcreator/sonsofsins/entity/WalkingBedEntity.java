// Stand-in for Sons of Sins's WalkingBedEntity.
package net.mcreator.sonsofsins.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class WalkingBedEntity extends Monster {
    public WalkingBedEntity(EntityType<? extends WalkingBedEntity> type, Level level) {
        super(type, level);
    }
}
