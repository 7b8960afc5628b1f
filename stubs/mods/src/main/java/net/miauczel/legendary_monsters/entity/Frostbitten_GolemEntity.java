// Stand-in for Legendary Monsters' Frostbitten_GolemEntity: the frostbitten golem that SummonedFrostbittenGolem extends.
package net.miauczel.legendary_monsters.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Frostbitten_GolemEntity extends Monster {
    public Frostbitten_GolemEntity(EntityType<? extends Frostbitten_GolemEntity> type, Level level) {
        super(type, level);
    }
}
