// Stand-in for undyings_bosses's OldMorbidHarvesterEntity.
package net.undying.bosses.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class OldMorbidHarvesterEntity extends Monster {
    public OldMorbidHarvesterEntity(EntityType<? extends OldMorbidHarvesterEntity> type, Level level) {
        super(type, level);
    }
}
