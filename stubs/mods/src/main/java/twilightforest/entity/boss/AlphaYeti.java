// Stand-in for Twilight Forest's AlphaYeti: the alpha yeti boss, which SummonedTFAlphaYeti extends.
package twilightforest.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class AlphaYeti extends Monster {
    public AlphaYeti(EntityType<? extends AlphaYeti> type, Level level) {
        super(type, level);
    }
}
