// Stand-in for Sons of Sins's WistiverEntity.
package net.mcreator.sonsofsins.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class WistiverEntity extends Monster {
    public WistiverEntity(EntityType<? extends WistiverEntity> type, Level level) {
        super(type, level);
    }
}
