// Stand-in for call_of_drowner's PhantomTridentEntity.
package net.mcreator.dwds.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class PhantomTridentEntity extends Monster {
    public PhantomTridentEntity(EntityType<? extends PhantomTridentEntity> type, Level level) {
        super(type, level);
    }
}
