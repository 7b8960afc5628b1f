// Stand-in for astral_dimension's VoidGiantEntity.
package net.mcreator.astraldimension.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's own AI.
 */
public class VoidGiantEntity extends Monster {
    public VoidGiantEntity(EntityType<? extends VoidGiantEntity> type, Level level) {
        super(type, level);
    }
}
