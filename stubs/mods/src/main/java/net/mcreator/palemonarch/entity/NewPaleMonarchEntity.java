// Stand-in for pale_monarch's NewPaleMonarchEntity.
package net.mcreator.palemonarch.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class NewPaleMonarchEntity extends Monster {
    public NewPaleMonarchEntity(EntityType<? extends NewPaleMonarchEntity> type, Level level) {
        super(type, level);
    }
}
