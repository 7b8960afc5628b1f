// Stand-in for darkdoppelganger's DarkDoppelgangerMinionEntity.
package net.bandit.darkdoppelganger.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's own AI.
 */
public class DarkDoppelgangerMinionEntity extends Monster {
    public DarkDoppelgangerMinionEntity(EntityType<? extends DarkDoppelgangerMinionEntity> type, Level level) {
        super(type, level);
    }
}
