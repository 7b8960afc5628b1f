// Stand-in for Mutant More's MutantBlaze.
package com.alexander.mutantmore.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * No AI goals or attributes, unlike Mutant More's mob.
 */
public class MutantBlaze extends Monster {
    public MutantBlaze(EntityType<? extends MutantBlaze> type, Level level) {
        super(type, level);
    }
}
