// Stand-in for Meet Your Fight's BellringerEntity: the bellringer boss, which SummonedBellringer extends.
package lykrast.meetyourfight.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BellringerEntity extends Monster {
    public BellringerEntity(EntityType<? extends BellringerEntity> type, Level level) {
        super(type, level);
    }
}
