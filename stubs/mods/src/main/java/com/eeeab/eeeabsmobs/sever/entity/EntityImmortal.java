// Stand-in for EEEAB's Mobs' EntityImmortal: the immortal that SummonedImmortalBoss extends.
package com.eeeab.eeeabsmobs.sever.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityImmortal extends Monster {
    public EntityImmortal(EntityType<? extends EntityImmortal> type, Level level) {
        super(type, level);
    }
}
