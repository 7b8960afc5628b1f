// Stand-in for Meet Your Fight's RoseSpiritEntity: Rosalyne's rose spirit, which SummonedRoseSpirit extends.
package lykrast.meetyourfight.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class RoseSpiritEntity extends Monster {
    public RoseSpiritEntity(EntityType<? extends RoseSpiritEntity> type, Level level) {
        super(type, level);
    }
}
