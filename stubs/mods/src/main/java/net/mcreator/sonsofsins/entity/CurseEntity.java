// Stand-in for Sons of Sins's CurseEntity.
package net.mcreator.sonsofsins.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class CurseEntity extends Monster {
    public CurseEntity(EntityType<? extends CurseEntity> type, Level level) {
        super(type, level);
    }
}
