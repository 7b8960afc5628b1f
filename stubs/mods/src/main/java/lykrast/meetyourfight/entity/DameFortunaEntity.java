// Stand-in for Meet Your Fight's DameFortunaEntity: the Dame Fortuna boss, which SummonedDameFortuna extends.
package lykrast.meetyourfight.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class DameFortunaEntity extends Monster {
    public DameFortunaEntity(EntityType<? extends DameFortunaEntity> type, Level level) {
        super(type, level);
    }
}
