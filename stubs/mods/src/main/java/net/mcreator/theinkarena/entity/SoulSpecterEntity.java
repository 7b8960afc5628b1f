// Stand-in for The Ink Arena's SoulSpecterEntity.
package net.mcreator.theinkarena.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class SoulSpecterEntity extends Monster {
    public SoulSpecterEntity(EntityType<? extends SoulSpecterEntity> type, Level level) {
        super(type, level);
    }
}
