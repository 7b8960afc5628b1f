// Stand-in for astral_dimension's VoidTitanEntity.
package net.mcreator.astraldimension.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's own AI.
 */
public class VoidTitanEntity extends Monster {
    public VoidTitanEntity(EntityType<? extends VoidTitanEntity> type, Level level) {
        super(type, level);
    }
}
