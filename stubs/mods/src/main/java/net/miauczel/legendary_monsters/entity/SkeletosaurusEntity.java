// Stand-in for Legendary Monsters' SkeletosaurusEntity: the skeletosaurus that SummonedSkeletosaurus extends.
package net.miauczel.legendary_monsters.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class SkeletosaurusEntity extends Monster {
    public SkeletosaurusEntity(EntityType<? extends SkeletosaurusEntity> type, Level level) {
        super(type, level);
    }
}
