// Stand-in for call_of_drowner's TideRaiserEntity.
package net.mcreator.dwds.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's own AI.
 */
public class TideRaiserEntity extends Monster {
    public TideRaiserEntity(EntityType<? extends TideRaiserEntity> type, Level level) {
        super(type, level);
    }
}
