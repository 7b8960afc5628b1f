// Stand-in for block_factorys_bosses's YetiEntity.
package net.unusual.block_factorys_bosses.entity.boss.yeti;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class YetiEntity extends Monster {
    public YetiEntity(EntityType<? extends YetiEntity> type, Level level) {
        super(type, level);
    }
}
