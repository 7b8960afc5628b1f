// Stand-in for dodosmobs's Bone_Chimera_Entity.
package com.github.dodo.dodosmobs.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * No goals to move or attack here, unlike the mod's mob.
 */
public class Bone_Chimera_Entity extends Monster {
    public Bone_Chimera_Entity(EntityType<? extends Bone_Chimera_Entity> type, Level level) {
        super(type, level);
    }
}
