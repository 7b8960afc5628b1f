// Stand-in for Mutant Monsters's MutantSkeleton.
package fuzs.mutantmonsters.world.entity.mutant;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Adds none of the mod's own goals.
 */
public class MutantSkeleton extends Monster {
    public MutantSkeleton(EntityType<? extends MutantSkeleton> type, Level level) {
        super(type, level);
    }
}
