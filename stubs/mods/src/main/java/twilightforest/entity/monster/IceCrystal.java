// Stand-in for Twilight Forest's IceCrystal: the snow queen's ice crystal, which SummonedTFIceCrystal extends.
package twilightforest.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class IceCrystal extends Monster {
    public IceCrystal(EntityType<? extends IceCrystal> type, Level level) {
        super(type, level);
    }
}
