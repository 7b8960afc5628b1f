// Stand-in for astral_dimension's JailorEntity.
package net.mcreator.astraldimension.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's own AI.
 */
public class JailorEntity extends Monster {
    public JailorEntity(EntityType<? extends JailorEntity> type, Level level) {
        super(type, level);
    }
}
