// Stand-in for the_cosmic_spokespersons's TheLordOfTheUniverseEntity.
package net.snake.thecosmicspokespersons.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class TheLordOfTheUniverseEntity extends Monster {
    public TheLordOfTheUniverseEntity(EntityType<? extends TheLordOfTheUniverseEntity> type, Level level) {
        super(type, level);
    }
}
