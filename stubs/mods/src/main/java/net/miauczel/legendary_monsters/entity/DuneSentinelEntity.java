// Stand-in for Legendary Monsters' DuneSentinelEntity: the dune sentinel that SummonedDuneSentinel extends.
package net.miauczel.legendary_monsters.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class DuneSentinelEntity extends Monster {
    public DuneSentinelEntity(EntityType<? extends DuneSentinelEntity> type, Level level) {
        super(type, level);
    }
}
