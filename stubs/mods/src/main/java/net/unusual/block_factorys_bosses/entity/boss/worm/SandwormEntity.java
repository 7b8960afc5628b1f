// Stand-in for block_factorys_bosses's SandwormEntity.
package net.unusual.block_factorys_bosses.entity.boss.worm;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class SandwormEntity extends Monster {
    public SandwormEntity(EntityType<? extends SandwormEntity> type, Level level) {
        super(type, level);
    }
}
