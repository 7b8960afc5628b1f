// Stand-in for Legendary Monsters' TheObliteratorEntity: the obliterator that SummonedObliterator extends.
package net.miauczel.legendary_monsters.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class TheObliteratorEntity extends Monster {
    public TheObliteratorEntity(EntityType<? extends TheObliteratorEntity> type, Level level) {
        super(type, level);
    }
}
