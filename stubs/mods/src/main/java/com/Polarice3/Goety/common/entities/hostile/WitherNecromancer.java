// Stand-in for Goety's WitherNecromancer.
package com.Polarice3.Goety.common.entities.hostile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Goety's mob.
 */
public class WitherNecromancer extends Monster {
    public WitherNecromancer(EntityType<? extends WitherNecromancer> type, Level level) {
        super(type, level);
    }
}
