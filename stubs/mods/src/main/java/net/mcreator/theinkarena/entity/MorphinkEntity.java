// Stand-in for The Ink Arena's MorphinkEntity.
package net.mcreator.theinkarena.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class MorphinkEntity extends Monster {
    public MorphinkEntity(EntityType<? extends MorphinkEntity> type, Level level) {
        super(type, level);
    }
}
