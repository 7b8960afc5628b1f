// Stand-in for Twilight Forest's Minoshroom: the minoshroom boss, which SummonedTFMinoshroom extends.
package twilightforest.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Minoshroom extends Monster {
    public Minoshroom(EntityType<? extends Minoshroom> type, Level level) {
        super(type, level);
    }
}
