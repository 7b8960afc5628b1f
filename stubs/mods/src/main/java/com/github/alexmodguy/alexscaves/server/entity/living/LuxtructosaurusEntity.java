// Stand-in for Alex's Caves' LuxtructosaurusEntity: the luxtructosaurus that SummonedLuxtructosaurus extends.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class LuxtructosaurusEntity extends Monster {
    public LuxtructosaurusEntity(EntityType<? extends LuxtructosaurusEntity> type, Level level) {
        super(type, level);
    }
}
