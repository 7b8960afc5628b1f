// Stand-in for Mutant Monsters's MutantCreeper.
package fuzs.mutantmonsters.world.entity.mutant;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Adds none of the mod's own goals.
 */
public class MutantCreeper extends Monster {
    public MutantCreeper(EntityType<? extends MutantCreeper> type, Level level) {
        super(type, level);
    }
}
