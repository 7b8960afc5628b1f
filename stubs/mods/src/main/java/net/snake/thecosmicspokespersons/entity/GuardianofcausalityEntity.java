// Stand-in for the_cosmic_spokespersons's GuardianofcausalityEntity.
package net.snake.thecosmicspokespersons.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class GuardianofcausalityEntity extends Monster {
    public GuardianofcausalityEntity(EntityType<? extends GuardianofcausalityEntity> type, Level level) {
        super(type, level);
    }
}
