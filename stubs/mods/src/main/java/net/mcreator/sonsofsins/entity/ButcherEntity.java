// Stand-in for Sons of Sins's ButcherEntity.
package net.mcreator.sonsofsins.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ButcherEntity extends Monster {
    public ButcherEntity(EntityType<? extends ButcherEntity> type, Level level) {
        super(type, level);
    }
}
