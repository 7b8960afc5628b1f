// Stand-in for The Ink Arena's InkTitanEntity.
package net.mcreator.theinkarena.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class InkTitanEntity extends Monster {
    public InkTitanEntity(EntityType<? extends InkTitanEntity> type, Level level) {
        super(type, level);
    }
}
