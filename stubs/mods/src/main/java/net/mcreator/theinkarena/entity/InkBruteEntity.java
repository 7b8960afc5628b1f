// Stand-in for The Ink Arena's InkBruteEntity.
package net.mcreator.theinkarena.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class InkBruteEntity extends Monster {
    public InkBruteEntity(EntityType<? extends InkBruteEntity> type, Level level) {
        super(type, level);
    }
}
