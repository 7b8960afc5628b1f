// Stand-in for darkdoppelganger's DarkDoppelgangerEntity.
package net.bandit.darkdoppelganger.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's own AI.
 */
public class DarkDoppelgangerEntity extends Monster {
    public DarkDoppelgangerEntity(EntityType<? extends DarkDoppelgangerEntity> type, Level level) {
        super(type, level);
    }
}
