// Stand-in for The Ink Arena's SoulTendrilEntity.
package net.mcreator.theinkarena.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class SoulTendrilEntity extends Monster {
    public SoulTendrilEntity(EntityType<? extends SoulTendrilEntity> type, Level level) {
        super(type, level);
    }
}
