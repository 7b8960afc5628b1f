// Stand-in for the_cosmic_spokespersons's ApieceofsnakeEntity.
package net.snake.thecosmicspokespersons.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ApieceofsnakeEntity extends Monster {
    public ApieceofsnakeEntity(EntityType<? extends ApieceofsnakeEntity> type, Level level) {
        super(type, level);
    }
}
