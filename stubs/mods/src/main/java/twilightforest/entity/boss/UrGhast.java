// Stand-in for Twilight Forest's UrGhast: the ur-ghast boss, a ghast, which SummonedTFUrGhast extends.
package twilightforest.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.level.Level;

public class UrGhast extends Ghast {
    public UrGhast(EntityType<? extends UrGhast> type, Level level) {
        super(type, level);
    }
}
