// Stand-in for astral_dimension's AnomalEntity.
package net.mcreator.astraldimension.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's own AI.
 */
public class AnomalEntity extends Monster {
    public AnomalEntity(EntityType<? extends AnomalEntity> type, Level level) {
        super(type, level);
    }
}
