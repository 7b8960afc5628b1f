// Stand-in for the_faint_radiance's LychnusEntity.
package net.mcreator.thefaintradiance.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class LychnusEntity extends Monster {
    public LychnusEntity(EntityType<? extends LychnusEntity> type, Level level) {
        super(type, level);
    }
}
