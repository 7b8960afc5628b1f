// Stand-in for call_of_drowner's DrownerEntity.
package net.mcreator.dwds.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's AI.
 */
public class DrownerEntity extends Monster {
    public DrownerEntity(EntityType<? extends DrownerEntity> type, Level level) {
        super(type, level);
    }
}
