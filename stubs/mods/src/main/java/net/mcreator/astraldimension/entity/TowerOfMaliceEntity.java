// Stand-in for astral_dimension's TowerOfMaliceEntity.
package net.mcreator.astraldimension.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's own AI.
 */
public class TowerOfMaliceEntity extends Monster {
    public TowerOfMaliceEntity(EntityType<? extends TowerOfMaliceEntity> type, Level level) {
        super(type, level);
    }
}
