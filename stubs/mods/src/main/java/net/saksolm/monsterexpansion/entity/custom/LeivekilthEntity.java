// Stand-in for monsterexpansion's LeivekilthEntity.
package net.saksolm.monsterexpansion.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class LeivekilthEntity extends Monster {
    public LeivekilthEntity(EntityType<? extends LeivekilthEntity> type, Level level) {
        super(type, level);
    }
}
