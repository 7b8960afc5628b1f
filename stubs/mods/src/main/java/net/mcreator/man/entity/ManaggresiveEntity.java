// Stand-in for man's ManaggresiveEntity.
package net.mcreator.man.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ManaggresiveEntity extends Monster {
    public ManaggresiveEntity(EntityType<? extends ManaggresiveEntity> type, Level level) {
        super(type, level);
    }
}
