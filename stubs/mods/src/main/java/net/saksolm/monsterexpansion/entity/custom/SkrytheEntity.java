// Stand-in for monsterexpansion's SkrytheEntity.
package net.saksolm.monsterexpansion.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class SkrytheEntity extends Monster {
    public SkrytheEntity(EntityType<? extends SkrytheEntity> type, Level level) {
        super(type, level);
    }
}
