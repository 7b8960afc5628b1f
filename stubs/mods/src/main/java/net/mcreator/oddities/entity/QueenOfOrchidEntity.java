// Stand-in for oddities's QueenOfOrchidEntity.
package net.mcreator.oddities.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's own AI.
 */
public class QueenOfOrchidEntity extends Monster {
    public QueenOfOrchidEntity(EntityType<? extends QueenOfOrchidEntity> type, Level level) {
        super(type, level);
    }
}
