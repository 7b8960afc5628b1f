// Stand-in for Legendary Monsters' Shulker_MimicEntity: the shulker mimic that SummonedShulkerMimic extends.
package net.miauczel.legendary_monsters.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Shulker_MimicEntity extends Monster {
    public Shulker_MimicEntity(EntityType<? extends Shulker_MimicEntity> type, Level level) {
        super(type, level);
    }
}
