// Stand-in for hellstone_golem's HellstoneGolemEntity.
package net.mcreator.hellstonegolem.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's own AI.
 */
public class HellstoneGolemEntity extends Monster {
    public HellstoneGolemEntity(EntityType<? extends HellstoneGolemEntity> type, Level level) {
        super(type, level);
    }
}
