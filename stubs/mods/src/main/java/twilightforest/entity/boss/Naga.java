// Stand-in for Twilight Forest's Naga: the naga boss, which SummonedTFNaga extends.
package twilightforest.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Naga extends Monster {
    public Naga(EntityType<? extends Naga> type, Level level) {
        super(type, level);
    }
}
