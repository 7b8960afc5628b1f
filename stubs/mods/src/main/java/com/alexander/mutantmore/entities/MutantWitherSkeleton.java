// Stand-in for Mutant More's MutantWitherSkeleton.
package com.alexander.mutantmore.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class MutantWitherSkeleton extends Monster {
    public MutantWitherSkeleton(EntityType<? extends MutantWitherSkeleton> type, Level level) {
        super(type, level);
    }
}
