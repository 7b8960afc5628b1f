// Stand-in for anka_mobs's AncientWraithEntity.
package com.ankamobs.mod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class AncientWraithEntity extends Monster {
    public AncientWraithEntity(EntityType<? extends AncientWraithEntity> type, Level level) {
        super(type, level);
    }
}
