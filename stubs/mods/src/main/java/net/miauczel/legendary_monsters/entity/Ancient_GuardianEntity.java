// Stand-in for Legendary Monsters' Ancient_GuardianEntity: the ancient guardian that SummonedAncientGuardian extends.
package net.miauczel.legendary_monsters.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Ancient_GuardianEntity extends Monster {
    public Ancient_GuardianEntity(EntityType<? extends Ancient_GuardianEntity> type, Level level) {
        super(type, level);
    }
}
