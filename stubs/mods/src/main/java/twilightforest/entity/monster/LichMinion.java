// Stand-in for Twilight Forest's LichMinion: the lich's zombie minion, which SummonedTFLichMinion extends.
package twilightforest.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class LichMinion extends Zombie {
    public LichMinion(EntityType<? extends LichMinion> type, Level level) {
        super(type, level);
    }
}
