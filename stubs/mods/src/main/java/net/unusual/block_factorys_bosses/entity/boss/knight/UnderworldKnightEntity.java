// Stand-in for block_factorys_bosses's UnderworldKnightEntity.
package net.unusual.block_factorys_bosses.entity.boss.knight;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class UnderworldKnightEntity extends Monster {
    public UnderworldKnightEntity(EntityType<? extends UnderworldKnightEntity> type, Level level) {
        super(type, level);
    }
}
