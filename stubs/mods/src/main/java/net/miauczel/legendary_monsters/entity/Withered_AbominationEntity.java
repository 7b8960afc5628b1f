// Stand-in for Legendary Monsters' Withered_AbominationEntity: the withered abomination that SummonedWitheredAbomination extends.
package net.miauczel.legendary_monsters.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Withered_AbominationEntity extends Monster {
    public Withered_AbominationEntity(EntityType<? extends Withered_AbominationEntity> type, Level level) {
        super(type, level);
    }
}
