// Stand-in for Sons of Sins's ProwlerEntity.
package net.mcreator.sonsofsins.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ProwlerEntity extends Monster {
    public ProwlerEntity(EntityType<? extends ProwlerEntity> type, Level level) {
        super(type, level);
    }
}
