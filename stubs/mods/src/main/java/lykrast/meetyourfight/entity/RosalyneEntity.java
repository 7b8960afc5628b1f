// Stand-in for Meet Your Fight's RosalyneEntity: the Rosalyne boss, which SummonedRosalyne extends.
package lykrast.meetyourfight.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class RosalyneEntity extends Monster {
    public RosalyneEntity(EntityType<? extends RosalyneEntity> type, Level level) {
        super(type, level);
    }
}
