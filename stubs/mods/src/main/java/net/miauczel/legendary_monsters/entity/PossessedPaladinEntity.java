// Stand-in for Legendary Monsters' PossessedPaladinEntity: the possessed paladin that SummonedPosessedPaladin extends.
package net.miauczel.legendary_monsters.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class PossessedPaladinEntity extends Monster {
    public PossessedPaladinEntity(EntityType<? extends PossessedPaladinEntity> type, Level level) {
        super(type, level);
    }
}
