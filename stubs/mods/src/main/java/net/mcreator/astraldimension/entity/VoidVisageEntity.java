// Stand-in for astral_dimension's VoidVisageEntity.
package net.mcreator.astraldimension.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's own AI.
 */
public class VoidVisageEntity extends Monster {
    public VoidVisageEntity(EntityType<? extends VoidVisageEntity> type, Level level) {
        super(type, level);
    }
}
