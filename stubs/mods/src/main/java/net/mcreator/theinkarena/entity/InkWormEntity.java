// Stand-in for The Ink Arena's InkWormEntity.
package net.mcreator.theinkarena.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class InkWormEntity extends Monster {
    public InkWormEntity(EntityType<? extends InkWormEntity> type, Level level) {
        super(type, level);
    }
}
