// Stand-in for monsterexpansion's RhyzaEntity.
package net.saksolm.monsterexpansion.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class RhyzaEntity extends Monster {
    public RhyzaEntity(EntityType<? extends RhyzaEntity> type, Level level) {
        super(type, level);
    }
}
