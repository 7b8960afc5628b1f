// Stand-in for mechmonstrosity's MechMonstrosityEntity.
package net.bbsdbz.judica.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Lacks the mod mob's own AI.
 */
public class MechMonstrosityEntity extends Monster {
    public MechMonstrosityEntity(EntityType<? extends MechMonstrosityEntity> type, Level level) {
        super(type, level);
    }
}
