// Stand-in for call_of_drowner's DeepwaterPiranhaEntity.
package net.mcreator.dwds.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's own AI.
 */
public class DeepwaterPiranhaEntity extends Monster {
    public DeepwaterPiranhaEntity(EntityType<? extends DeepwaterPiranhaEntity> type, Level level) {
        super(type, level);
    }
}
