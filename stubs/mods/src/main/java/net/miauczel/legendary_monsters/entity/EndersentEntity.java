// Stand-in for Legendary Monsters' EndersentEntity: the endersent that SummonedEndersent extends.
package net.miauczel.legendary_monsters.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EndersentEntity extends Monster {
    public EndersentEntity(EntityType<? extends EndersentEntity> type, Level level) {
        super(type, level);
    }
}
