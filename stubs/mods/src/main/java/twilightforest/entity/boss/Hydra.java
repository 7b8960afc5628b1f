// Stand-in for Twilight Forest's Hydra: the hydra boss, a mob that is not a path finder, which SummonedTFHydra extends.
package twilightforest.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Hydra extends Mob {
    public Hydra(EntityType<? extends Hydra> type, Level level) {
        super(type, level);
    }
}
