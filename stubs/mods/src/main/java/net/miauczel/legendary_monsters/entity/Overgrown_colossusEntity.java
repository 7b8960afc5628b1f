// Stand-in for Legendary Monsters' Overgrown_colossusEntity: the overgrown colossus that SummonedOvergrownColossus extends.
package net.miauczel.legendary_monsters.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Overgrown_colossusEntity extends Monster {
    public Overgrown_colossusEntity(EntityType<? extends Overgrown_colossusEntity> type, Level level) {
        super(type, level);
    }
}
