// Stand-in for monsterexpansion's RakothEntity.
package net.saksolm.monsterexpansion.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class RakothEntity extends Monster {
    public RakothEntity(EntityType<? extends RakothEntity> type, Level level) {
        super(type, level);
    }
}
