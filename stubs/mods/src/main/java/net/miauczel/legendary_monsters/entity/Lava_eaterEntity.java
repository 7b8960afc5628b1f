// Stand-in for Legendary Monsters' Lava_eaterEntity: the lava eater that SummonedLavaEater extends.
package net.miauczel.legendary_monsters.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Lava_eaterEntity extends Monster {
    public Lava_eaterEntity(EntityType<? extends Lava_eaterEntity> type, Level level) {
        super(type, level);
    }
}
