// Stand-in for Twilight Forest's SnowQueen: the snow queen boss, which SummonedTFSnowQueen extends.
package twilightforest.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class SnowQueen extends Monster {
    public SnowQueen(EntityType<? extends SnowQueen> type, Level level) {
        super(type, level);
    }
}
