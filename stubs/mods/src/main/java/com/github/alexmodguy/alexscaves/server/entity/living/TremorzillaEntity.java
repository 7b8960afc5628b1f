// Stand-in for Alex's Caves' TremorzillaEntity: the tremorzilla that SummonedTremorzilla extends.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class TremorzillaEntity extends Monster {
    public TremorzillaEntity(EntityType<? extends TremorzillaEntity> type, Level level) {
        super(type, level);
    }
}
