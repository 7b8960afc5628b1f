// Stand-in for Mutant Monsters's MutantZombie.
package fuzs.mutantmonsters.world.entity.mutant;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Adds none of the mod's own goals.
 */
public class MutantZombie extends Monster {
    public MutantZombie(EntityType<? extends MutantZombie> type, Level level) {
        super(type, level);
    }
}
