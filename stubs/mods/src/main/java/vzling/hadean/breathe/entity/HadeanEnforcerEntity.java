// Stand-in for Hadean Breathe's HadeanEnforcerEntity as older versions place it (SummonedHadeanEnforcerLegacy extends it).
package vzling.hadean.breathe.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class HadeanEnforcerEntity extends Monster {
    public HadeanEnforcerEntity(EntityType<? extends HadeanEnforcerEntity> type, Level level) {
        super(type, level);
    }
}
