// Stand-in for Mutant Monsters's MutantEnderman.
package fuzs.mutantmonsters.world.entity.mutant;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Adds none of the mod's own goals.
 */
public class MutantEnderman extends Monster {
    public MutantEnderman(EntityType<? extends MutantEnderman> type, Level level) {
        super(type, level);
    }
}
