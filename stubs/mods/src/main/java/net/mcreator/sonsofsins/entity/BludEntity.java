// Stand-in for Sons of Sins's BludEntity.
package net.mcreator.sonsofsins.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BludEntity extends Monster {
    public BludEntity(EntityType<? extends BludEntity> type, Level level) {
        super(type, level);
    }
}
