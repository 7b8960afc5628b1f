// Stand-in for Legendary Monsters' Cloud_GolemEntity: the cloud golem that SummonedCloudGolem extends.
package net.miauczel.legendary_monsters.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Cloud_GolemEntity extends Monster {
    public Cloud_GolemEntity(EntityType<? extends Cloud_GolemEntity> type, Level level) {
        super(type, level);
    }
}
