// Stand-in for Twilight Forest's Lich: the lich boss, which SummonedTFLich extends.
package twilightforest.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Lich extends Monster {
    public Lich(EntityType<? extends Lich> type, Level level) {
        super(type, level);
    }
}
